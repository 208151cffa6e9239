/*
 * Supplies the value that MetricsModule.provideReporter returns. The inputs are an IReporter, the
 * test parameters and a context, all taken from providers on each get(). The constructor stores
 * untyped Provider and Factory arguments in generically typed fields, and the class-level
 * unchecked and rawtypes suppression allows this. get() resolves the three providers, checks the
 * module for null, then calls the static method.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import com.yandex.metrica.IReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReporterFactory implements Factory {
    public final MetricsModule module;

    public final Provider<IReporter> reporterProvider;

    public final Provider<TestParameters> testParametersProvider;

    public final Provider<Context> contextProvider;

    // The untyped parameters accept a provider of any element type. A wrong type shows up only
    // when get() assigns the value to its typed local, and then it fails there with
    // ClassCastException.
    public ReporterFactory(MetricsModule module, Provider reporterProvider,
                           Factory testParametersProvider,
                           Provider contextProvider) {
        this.module = module;
        this.reporterProvider = reporterProvider;
        this.testParametersProvider = testParametersProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Providers are called as reporter, test parameters, context. provideReporter takes
        // context, reporter, test parameters.
        IReporter reporter = reporterProvider.get();
        TestParameters testParameters = testParametersProvider.get();
        Context context = contextProvider.get();
        // A null module fails here with NullPointerException.
        module.getClass();
        // A null result from provideReporter is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(MetricsModule.provideReporter(context, reporter,
                testParameters));
    }

    // Takes the same arguments in the same order as the constructor. The test parameters argument
    // must be a Factory, not just any Provider.
    public static ReporterFactory create(MetricsModule module, Provider reporterProvider,
                                         Factory testParametersProvider,
                                         Provider contextProvider) {
        return new ReporterFactory(module, reporterProvider,
                testParametersProvider, contextProvider);
    }
}
