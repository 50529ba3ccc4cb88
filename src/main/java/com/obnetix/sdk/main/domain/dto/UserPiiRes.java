/*
 * Holds a user's identity and contact fields as one value. Equality, hashing and toString all use
 * all six fields, and only email is handled as possibly null.
 */
package com.obnetix.sdk.main.domain.dto;

import kotlin.jvm.internal.Intrinsics;


public final class UserPiiRes {
    public final String uuid;
    public final String phoneNumber;
    public final boolean emailVerified;
    public final String firstName;
    public final String lastName;
    public final java.lang.String email;

    public final String getUuid() {
        return this.uuid;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final java.lang.String getEmail() {
        return this.email;
    }

    public final int hashCode() {
        // Mixes each field with a multiplier of 31 in declaration order. emailVerified adds 1 or
        // 0, and a null email adds 0 instead of throwing. The other strings are dereferenced
        // directly, so a null in any of them throws NullPointerException.
        int result = this.uuid.hashCode();
        result = result * 31 + this.phoneNumber.hashCode();
        result = result * 31 + (this.emailVerified ? 1 : 0);
        result = result * 31 + this.firstName.hashCode();
        result = result * 31 + this.lastName.hashCode();
        return result * 31 + (this.email == null ? 0 : this.email.hashCode());
    }

    public final boolean equals(final java.lang.Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof UserPiiRes)) {
            return false;
        } else {
            UserPiiRes that = (UserPiiRes)object;
            // Fields are checked in declaration order and the method returns false at the first
            // mismatch. Intrinsics.areEqual lets a null email match another null email.
            if (!Intrinsics.areEqual((Object) this.uuid, (Object) that.uuid)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.phoneNumber, (Object) that.phoneNumber)) {
                return false;
            } else if (this.emailVerified != that.emailVerified) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.firstName, (Object) that.firstName)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.lastName, (Object) that.lastName)) {
                return false;
            } else {
                return Intrinsics.areEqual((Object) this.email, (Object) that.email);
            }
        }
    }

    public final java.lang.String toString() {
        // Every field appears in the string, including phone number, names and email.
        return "UserPiiRes(uuid=" + this.uuid + ", phoneNumber=" + this.phoneNumber + ", emailVerified=" + this.emailVerified + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ')';
    }

    public UserPiiRes(String uuid, String phoneNumber, boolean emailVerified, String firstName, String lastName, java.lang.String email) {
        this.uuid = uuid;
        this.phoneNumber = phoneNumber;
        this.emailVerified = emailVerified;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }
}
