package com.tortevo.mobile.core.client;

import com.tortevo.mobile.core.model.Company;

import java.util.List;

/** The backend's calls about the brand's clubs (Java: callers read both {@code children} and {@code getChildren(false)}). */
public interface CompanyApi {
    /**
     * Same list as getChildren(false); a cached answer may be returned.
     */
    List<Company> getChildren();

    /** The clubs under the brand; {@code forced} asks past any cache. */
    List<Company> getChildren(boolean forced);

    String getCompanyLogoUrl(String companyUuid);
}
