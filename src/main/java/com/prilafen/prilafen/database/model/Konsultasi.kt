/*
 * Room entity for the Konsultasi table, parcelled by hand so the same object can be written to and
 * rebuilt from a Parcel. writeToParcel emits id, consult_at, doctor, poli and notes as an int and
 * strings, then an int flag, then the alarmId long only when it is non-null. createFromParcel must
 * read them back in exactly that order, or every later field shifts.
 */
package com.prilafen.prilafen.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * consultAt is stored in the consult_at column, which is the name the migration creates.
 */
@Entity
data class Konsultasi(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "consult_at")
    var consultAt: String? = null,

    var doctor: String? = null,

    var poli: String? = null,

    var notes: String? = null,

    @ColumnInfo(name = "alarmId", defaultValue = "0")
    var alarmId: Long? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(consultAt)
        parcel.writeString(doctor)
        parcel.writeString(poli)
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

    class Creator : Parcelable.Creator<Konsultasi> {
        override fun createFromParcel(parcel: Parcel): Konsultasi {
            // Null strings survive the round trip because Parcel.writeString and readString carry
            // null.
            return Konsultasi(
                id = parcel.readInt(),
                consultAt = parcel.readString(),
                doctor = parcel.readString(),
                poli = parcel.readString(),
                notes = parcel.readString(),
                alarmId = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Konsultasi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Konsultasi> = Creator()
    }

}
