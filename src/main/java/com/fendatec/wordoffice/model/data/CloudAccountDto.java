/*
 * Immutable parcelable record of a signed-in cloud account: email and cloudType must be non-null,
 * and the other eight string fields may be null. A mask constructor fills chosen optional fields
 * with empty strings, and the no-argument constructor uses it to build a blank account. equals and
 * hashCode cover all ten fields. writeToParcel and CloudAccountCreator must write and read the
 * fields in the same order, so adding or moving a field means changing both.
 */
package com.fendatec.wordoffice.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.core.ConcatHelpers;
import app.core.LanguageHelper;

public final class CloudAccountDto implements Parcelable {

    /**
     * Parcelable lookup needs this static creator; it rebuilds instances through the ten-string
     * constructor.
     */
    public static final Parcelable.Creator<CloudAccountDto> CREATOR = new CloudAccountCreator();

    public final String authCode;

    public final String background;

    public final String cloudType;

    public final String displayName;

    public final String email;

    public final String firstName;

    public final String googleIdToken;

    public final String lastName;

    public final String personId;

    public final String photoUrl;

    /**
     * Only email and cloudType are checked here. Any other argument, including background, is
     * stored as given, even if it is null.
     */
    public CloudAccountDto(String email, String cloudType, String personId, String firstName, String lastName, String displayName, String authCode, String googleIdToken, String photoUrl, String background) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(cloudType, "cloudType");
        this.email = email;
        this.cloudType = cloudType;
        this.personId = personId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.displayName = displayName;
        this.authCode = authCode;
        this.googleIdToken = googleIdToken;
        this.photoUrl = photoUrl;
        this.background = background;
    }

    /**
     * Each set bit replaces one argument with "", from 8 for firstName through 256 for photoUrl.
     * email, cloudType and personId pass through unchanged. There is no background argument: bit
     * 512 set gives "", and clear gives null. For example, mask 8 | 512 = 520 keeps lastName but
     * gives an empty firstName and background.
     */
    public CloudAccountDto(String email, String cloudType, String personId, String firstName, String lastName, String displayName, String authCode, String googleIdToken, String photoUrl, int mask) {
        this(
                email,
                cloudType,
                personId,
                (mask & 8) != 0 ? "" : firstName,
                (mask & 16) != 0 ? "" : lastName,
                (mask & 32) != 0 ? "" : displayName,
                (mask & 64) != 0 ? "" : authCode,
                (mask & 128) != 0 ? "" : googleIdToken,
                (mask & 256) != 0 ? "" : photoUrl,
                (mask & 512) == 0 ? null : ""
        );
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared with null-safe equality in declaration order, and the first mismatch
        // returns false, so two records match only when all ten fields agree.
        if (this == o) return true;
        else if (!(o instanceof CloudAccountDto)) return false;
        else {
            CloudAccountDto dto = (CloudAccountDto) o;
            String otherEmail = dto.email;
            if (!Intrinsics.areEqual(email, otherEmail)) return false;
            else if (!Intrinsics.areEqual(cloudType, dto.cloudType)) return false;
            else if (!Intrinsics.areEqual(personId, dto.personId)) return false;
            else if (!Intrinsics.areEqual(firstName, dto.firstName)) return false;
            else if (!Intrinsics.areEqual(lastName, dto.lastName)) return false;
            else if (!Intrinsics.areEqual(displayName, dto.displayName)) return false;
            else if (!Intrinsics.areEqual(authCode, dto.authCode)) return false;
            else if (!Intrinsics.areEqual(googleIdToken, dto.googleIdToken)) return false;
            else if (!Intrinsics.areEqual(photoUrl, dto.photoUrl)) return false;
            else {
                if (!Intrinsics.areEqual(background, dto.background)) return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // email is non-null by construction, so it is hashed directly. Each nullable field adds 0
        // when null, so records that equals treats as the same hash alike.
        int hashCode = this.email.hashCode() * 31;
        int mix = ConcatHelpers.hashMix(cloudType, hashCode, 31);
        int result = (mix + (this.personId == null ? 0 : this.personId.hashCode())) * 31;
        result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
        result = (result + (this.displayName == null ? 0 : this.displayName.hashCode())) * 31;
        result = (result + (this.authCode == null ? 0 : this.authCode.hashCode())) * 31;
        result = (result + (this.googleIdToken == null ? 0 : this.googleIdToken.hashCode())) * 31;
        result = (result + (this.photoUrl == null ? 0 : this.photoUrl.hashCode())) * 31;
        return result + (this.background == null ? 0 : this.background.hashCode());
    }

    @Override
    public final String toString() {
        // Fields are listed in the same order the constructor takes them. The helper call finishes
        // the text with background and the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("CloudAccountDto(email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", cloudType=");
        stringBuilder.append(this.cloudType);
        stringBuilder.append(", personId=");
        stringBuilder.append(this.personId);
        stringBuilder.append(", firstName=");
        stringBuilder.append(this.firstName);
        stringBuilder.append(", lastName=");
        stringBuilder.append(this.lastName);
        stringBuilder.append(", displayName=");
        stringBuilder.append(this.displayName);
        stringBuilder.append(", authCode=");
        stringBuilder.append(this.authCode);
        stringBuilder.append(", googleIdToken2=");
        stringBuilder.append(this.googleIdToken);
        stringBuilder.append(", photoUrl=");
        stringBuilder.append(this.photoUrl);
        stringBuilder.append(", background=");
        return LanguageHelper.concatCharSuffix(stringBuilder, this.background, ')');
    }

    public CloudAccountDto() {
        // 1016 is 8+16+32+64+128+256+512, so every mask bit is set. All ten fields of the blank
        // account, background included, come out as "" and none as null.
        this("", "", "", null, null, null, null, null, null, 1016);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.email);
        parcel.writeString(cloudType);
        parcel.writeString(personId);
        parcel.writeString(firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.displayName);
        parcel.writeString(this.authCode);
        parcel.writeString(googleIdToken);
        parcel.writeString(this.photoUrl);
        parcel.writeString(this.background);
    }

    public static final class CloudAccountCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString may return null. A null email or cloudType then fails the constructor's
            // non-null check, while nulls in the other slots are kept.
            return new CloudAccountDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // Used by the framework for typed arrays. Slots start as null.
            return new CloudAccountDto[i];
        }
    }
}
