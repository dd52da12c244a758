/*
 * Models five kinds of question that all extend one sealed parent, so a `when` over Question can
 * cover every kind without an else branch. Each kind holds its prompt, its answer data and a
 * nullable optional flag, and Gson maps the answer_key and answer_keys JSON names onto the Kotlin
 * fields. Each kind writes itself to an Android Parcel and is rebuilt by a secondary constructor
 * that its CREATOR companion calls, so every read must follow the exact order of the writes.
 * WeightCollectionQuestion nests WeightQuestion objects and parcels them as a parcelable array.
 */
package de.zendavel.emotrack2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

sealed class Question : Parcelable {
    class WeightQuestion(
        val question: String?,
        val values: Array<String>,
        @SerializedName("answer_key")
        val answerKey: String,
        val optional: Boolean? = false
    ) : Question() {
        /**
         * Reads the fields in the same order writeToParcel writes them. Only the prompt may come
         * back null; the !! calls throw if the array or key was parceled as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArray()!!,
            parcel.readString()!!,
            parcel.readInt() == 1
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(question)
            parcel.writeStringArray(values)
            parcel.writeString(answerKey)
            // A null optional is written as 0, so it reads back as false, not null, after a round
            // trip.
            parcel.writeInt(if (optional == true) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field, which Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<WeightQuestion> {
            override fun createFromParcel(parcel: Parcel): WeightQuestion {
                return WeightQuestion(parcel)
            }

            override fun newArray(size: Int): Array<WeightQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    class WeightCollectionQuestion(
        val question: String,
        val weights: Array<WeightQuestion>,
        val optional: Boolean? = false
    ) : Question() {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelableArray(WeightQuestion::class.java.classLoader)
                .map { it as WeightQuestion }.toTypedArray(),
            parcel.readInt() == 1
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(question)
            // Each element is written with its class name and then its own writeToParcel, which
            // the read in the constructor depends on.
            parcel.writeParcelableArray(weights, 0)
            parcel.writeInt(if (optional == true) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WeightCollectionQuestion> {
            override fun createFromParcel(parcel: Parcel): WeightCollectionQuestion {
                return WeightCollectionQuestion(parcel)
            }

            override fun newArray(size: Int): Array<WeightCollectionQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    class TextQuestion(
        val question: String,
        @SerializedName("answer_key")
        val answerKey: String,
        val optional: Boolean? = false
    ) : Question() {
        /**
         * Both strings must be non-null in the parcel, or the !! throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() == 1
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(question)
            parcel.writeString(answerKey)
            parcel.writeInt(if (optional == true) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TextQuestion> {
            override fun createFromParcel(parcel: Parcel): TextQuestion {
                return TextQuestion(parcel)
            }

            override fun newArray(size: Int): Array<TextQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SelectionQuestion(
        val question: String,
        val answers: Array<String>,
        @SerializedName("answer_keys")
        val answerKeys: Array<String>,
        val optional: Boolean? = false
    ) : Question() {
        /**
         * Reads answers before answerKeys to match writeToParcel; swapping either order would
         * silently exchange the two lists.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArray()!!,
            parcel.createStringArray()!!,
            parcel.readInt() == 1
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(question)
            parcel.writeStringArray(answers)
            parcel.writeStringArray(answerKeys)
            parcel.writeInt(if (optional == true) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SelectionQuestion> {
            override fun createFromParcel(parcel: Parcel): SelectionQuestion {
                return SelectionQuestion(parcel)
            }

            override fun newArray(size: Int): Array<SelectionQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same fields and parcel layout as SelectionQuestion but is its own type, so callers
     * can tell the two apart by class alone.
     */
    class MultiSelectionQuestion(
        val question: String,
        val answers: Array<String>,
        @SerializedName("answer_keys")
        val answerKeys: Array<String>,
        val optional: Boolean? = false
    ) : Question() {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArray()!!,
            parcel.createStringArray()!!,
            parcel.readInt() == 1
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(question)
            parcel.writeStringArray(answers)
            parcel.writeStringArray(answerKeys)
            parcel.writeInt(if (optional == true) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MultiSelectionQuestion> {
            override fun createFromParcel(parcel: Parcel): MultiSelectionQuestion {
                return MultiSelectionQuestion(parcel)
            }

            override fun newArray(size: Int): Array<MultiSelectionQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
