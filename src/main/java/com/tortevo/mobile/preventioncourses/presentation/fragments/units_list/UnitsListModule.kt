/*
 * Dagger binding for the units list: wherever ILoadCoursesUseCase is needed, the injected
 * LoadCoursesUseCase is supplied.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list

import com.tortevo.mobile.preventioncourses.usecase.ILoadCoursesUseCase
import com.tortevo.mobile.preventioncourses.usecase.LoadCoursesUseCase
import dagger.Module
import dagger.Provides

@Module
class UnitsListModule {

    @Provides
    fun provideLoadCoursesUseCase(useCase: LoadCoursesUseCase): ILoadCoursesUseCase = useCase
}
