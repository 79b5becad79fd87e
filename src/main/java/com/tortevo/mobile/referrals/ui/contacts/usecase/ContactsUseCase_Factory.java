/*
 * Builds ContactsUseCase instances for Dagger from five providers. get resolves the content
 * resolver, contacts type converter, coroutine scope and referral API, and passes the network info
 * provider itself to newInstance. newInstance calls the constructor in that same order. As a
 * result, a use case holds fixed collaborators but reads network info only when it asks for it.
 */
package com.tortevo.mobile.referrals.ui.contacts.usecase;

import android.content.ContentResolver;
import android.net.NetworkInfo;

import com.tortevo.mobile.referrals.client.ReferralApi;
import com.tortevo.mobile.referrals.ui.contacts.converter.ContactsTypeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ContactsUseCase_Factory implements Factory<ContactsUseCase> {
  /**
   * The ContentResolver and the converter are resolved together in get and reach the use case as a
   * pair of values.
   */
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<ContactsTypeConverter> contactsTypeConverterProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<ReferralApi> apiProvider;

  public ContactsUseCase_Factory(Provider<ContentResolver> contentResolverProvider,
      Provider<ContactsTypeConverter> contactsTypeConverterProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<ReferralApi> apiProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.contactsTypeConverterProvider = contactsTypeConverterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactsUseCase get() {
    return newInstance(contentResolverProvider.get(), contactsTypeConverterProvider.get(), coroutineScopeProvider.get(), networkInfoProvider, apiProvider.get());
  }

  /**
   * Stores the five providers in a new factory; none is resolved here.
   */
  public static ContactsUseCase_Factory create(Provider<ContentResolver> contentResolverProvider,
      Provider<ContactsTypeConverter> contactsTypeConverterProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<ReferralApi> apiProvider) {
    return new ContactsUseCase_Factory(contentResolverProvider, contactsTypeConverterProvider, coroutineScopeProvider, networkInfoProvider, apiProvider);
  }

  /**
   * Lets callers build the use case from ready values. Only network info must still be wrapped in
   * a Provider.
   */
  public static ContactsUseCase newInstance(ContentResolver contentResolver,
      ContactsTypeConverter contactsTypeConverter, CoroutineScope coroutineScope,
      Provider<NetworkInfo> networkInfoProvider, ReferralApi api) {
    return new ContactsUseCase(contentResolver, contactsTypeConverter, coroutineScope, networkInfoProvider, api);
  }
}
