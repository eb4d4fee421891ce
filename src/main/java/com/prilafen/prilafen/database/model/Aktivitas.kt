/*
 * Room entity for the Aktivitas table that also implements Parcelable by hand, so a row can be
 * written to and rebuilt from a Parcel. writeToParcel and Creator.createFromParcel must keep one
 * field order: id, recorded_at, notes, then the alarmId flag and value.
 */
package com.prilafen.prilafen.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The defaultValue of 0 on alarmId must match the DEFAULT 0 in the migration's CREATE TABLE for
 * Room's schema check to pass.
 */
@Entity
data class Aktivitas(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    var recorded_at: String? = null,

    var notes: String? = null,

    @ColumnInfo(name = "alarmId", defaultValue = "0")
    var alarmId: Long? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(recorded_at)
        parcel.writeString(notes)
        // alarmId is preceded by a presence flag so null survives the round trip
        val alarmId = this.alarmId
        if (alarmId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(alarmId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Aktivitas> {
        /**
         * Reads the fields in the order they were written; for example, a flag of 0 yields a null
         * alarmId without reading a long.
         */
        override fun createFromParcel(parcel: Parcel): Aktivitas {
            return Aktivitas(
                id = parcel.readInt(),
                recorded_at = parcel.readString(),
                notes = parcel.readString(),
                alarmId = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Aktivitas?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Aktivitas> = Creator()
    }
}
