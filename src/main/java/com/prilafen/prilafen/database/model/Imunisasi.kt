/*
 * Room entity for the Imunisasi table with a hand-written Parcelable implementation, where the
 * Kotlin property scheduledTime maps to the scheduled_time column. Writing and reading must use
 * the same order: id, name, scheduled_time, then a presence flag and the alarmId long.
 */
package com.prilafen.prilafen.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Renaming a column here needs a matching change in the migration SQL, or Room's schema validation
 * rejects the upgraded table.
 */
@Entity
data class Imunisasi(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    var name: String? = null,

    @ColumnInfo(name = "scheduled_time")
    var scheduledTime: String? = null,

    @ColumnInfo(name = "alarmId", defaultValue = "0")
    var alarmId: Long? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(scheduledTime)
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

    class Creator : Parcelable.Creator<Imunisasi> {
        override fun createFromParcel(parcel: Parcel): Imunisasi {
            // An alarmId of 5 is written as flag 1 followed by 5L, and is read back here as 5.
            return Imunisasi(
                id = parcel.readInt(),
                name = parcel.readString(),
                scheduledTime = parcel.readString(),
                alarmId = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Imunisasi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Imunisasi> = Creator()
    }


}
