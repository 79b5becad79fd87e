package androidx.databinding;

/** Written into each app by the data-binding compiler: DataBindingUtil's mapper, made of the app's own mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Mappers are tried in order, so the app's own layouts resolve first.
    addMapper(new com.tortevo.mobile.DataBinderMapperImpl());
    addMapper(new com.tortevo.mobile.preventioncourses.DataBinderMapperImpl());
  }
}
