/*
 * Hilt module, installed in the singleton component, that supplies the remote and use-case layers.
 * provideRemoteService builds one RemoteService through ServiceGenerator, and both place data
 * sources are constructed around that same instance. UseCaseHandler is built on the
 * UseCaseScheduler provided below, which is a UseCaseThreadPoolScheduler. Hilt resolves these by
 * type, so the order of the methods does not matter.
 */
package callid.name.announcer.geofence.modules

import callid.name.announcer.geofence.remote.RemoteService
import callid.name.announcer.geofence.remote.ServiceGenerator
import callid.name.announcer.geofence.useCases.UseCaseHandler
import callid.name.announcer.geofence.useCases.UseCaseScheduler
import callid.name.announcer.geofence.useCases.UseCaseThreadPoolScheduler
import callid.name.announcer.geofence.useCases.autoComplete.AutoCompleteRemoteDataSource
import callid.name.announcer.geofence.useCases.autoComplete.AutoCompleteRemoteRemoteDataSourceImpl
import callid.name.announcer.geofence.useCases.searchPlaces.FindPlaceRemoteDataSource
import callid.name.announcer.geofence.useCases.searchPlaces.FindPlaceRemoteDataSourceImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides
    @Singleton
    fun provideAutoCompleteRemoteDataSource(remoteService: RemoteService): AutoCompleteRemoteDataSource =
        AutoCompleteRemoteRemoteDataSourceImpl(remoteService)

    @Provides
    @Singleton
    fun provideFindPlaceRemoteDataSource(remoteService: RemoteService): FindPlaceRemoteDataSource =
        FindPlaceRemoteDataSourceImpl(remoteService)

    @Singleton
    @Provides
    fun provideRemoteService(): RemoteService =
        ServiceGenerator().createService(RemoteService::class.java)

    @Provides
    @Singleton
    fun provideUseCaseHandler(useCaseScheduler: UseCaseScheduler): UseCaseHandler =
        UseCaseHandler(useCaseScheduler)

    /**
     * Binding the interface to the thread-pool implementation here means every injected
     * UseCaseHandler shares one scheduler.
     */
    @Provides
    @Singleton
    fun provideUseCaseScheduler(): UseCaseScheduler = UseCaseThreadPoolScheduler()
}
