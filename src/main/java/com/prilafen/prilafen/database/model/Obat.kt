/*
 * Stores one medicine reminder row for Room and lets it travel in an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order: id, name,
 * reminder_at, then a presence flag and an optional long for alarmId.
 */
package com.prilafen.prilafen.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Obat(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var name: String? = null,
    var reminder_at: String? = null,
    var alarmId: Long? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(reminder_at)
        // A flag marks whether an alarm id follows
        parcel.writeInt(if (alarmId == null) 0 else 1)
        // The long is written only when alarmId is non-null, so a reader must check the flag
        // before reading it.
        if (alarmId != null) {
            parcel.writeLong(alarmId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Obat> {
        override fun createFromParcel(parcel: Parcel): Obat {
            // Reads back in write order; for example, alarmId 5 is written as 1 then 5 and
            // restored as 5, while a flag of 0 gives null without reading a long.
            return Obat(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() }
            )
        }

        override fun newArray(size: Int): Array<Obat?> {
            return arrayOfNulls(size)
        }
    }
}
