/*
 * Supplies the reporter from MetricsModule.provideMetricsReporter, built from TestParameters, an
 * Android Context and an IReporter. Each get() resolves all three providers and calls the static
 * method again, keeping no result here.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import com.yandex.metrica.IReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

public final class MetricsReporterFactory implements Factory {
    public final MetricsModule module;

    public final Provider<TestParameters> testParametersProvider;

    public final Provider<Context> contextProvider;

    public final Provider<IReporter> reporterProvider;

    public MetricsReporterFactory(MetricsModule module, Provider<TestParameters> testParametersProvider, Provider<Context> contextProvider, Provider<IReporter> reporterProvider) {
        this.module = module;
        this.testParametersProvider = testParametersProvider;
        this.contextProvider = contextProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        TestParameters testParameters = testParametersProvider.get();
        Context context = contextProvider.get();
        IReporter reporter = reporterProvider.get();
        // getClass() throws NullPointerException for a null module, even though
        // provideMetricsReporter is static and never reads it.
        module.getClass();
        // The fetched values are passed in context, reporter, test parameters order, not the order
        // they were fetched in; a null result makes checkNotNullFromProvides throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(MetricsModule.provideMetricsReporter(context, reporter,
                testParameters));
    }

    public static MetricsReporterFactory create(MetricsModule module, Provider<TestParameters> testParametersProvider, Provider<Context> contextProvider, Provider<IReporter> reporterProvider) {
        return new MetricsReporterFactory(module, testParametersProvider, contextProvider, reporterProvider);
    }
}
