/*
 * Declares two operations that each return an int: a barcode scan, and a member check that takes
 * an optional xid with a name and email.
 */
package com.tortevo.mobile.register.usecases;

import androidx.annotation.Nullable;

public interface IClubMemberUseCase {

    int scanBarcode();

    int verifyClubMember(@Nullable String xid, String firstName, String lastName, String email);
}
