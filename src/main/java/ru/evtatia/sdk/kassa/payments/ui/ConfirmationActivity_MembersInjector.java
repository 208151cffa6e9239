/*
 * Dagger members injector that fills ConfirmationActivity's testParameters field. injectMembers
 * reads the stored provider on each call, and the static setter takes a value the caller already
 * holds.
 */
package ru.evtatia.sdk.kassa.payments.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

public final class ConfirmationActivity_MembersInjector implements MembersInjector<ConfirmationActivity> {

    private final Provider<TestParameters> testParametersProvider;

    public ConfirmationActivity_MembersInjector(Provider<TestParameters> provider) {
        testParametersProvider = provider;
    }

    public static MembersInjector<ConfirmationActivity> create(Provider<TestParameters> provider) {
        return new ConfirmationActivity_MembersInjector(provider);
    }

    /**
     * Assigns the field directly with no null check, which requires the activity's field to be
     * visible to this class.
     */
    public static void injectTestParameters(ConfirmationActivity confirmationActivity, TestParameters testParameters) {
        confirmationActivity.testParameters = testParameters;
    }

    @Override
    public void injectMembers(ConfirmationActivity confirmationActivity) {
        injectTestParameters(confirmationActivity, testParametersProvider.get());
    }
}
