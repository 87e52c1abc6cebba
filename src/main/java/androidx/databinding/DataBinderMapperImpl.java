package androidx.databinding;

/**
 * The app's entry mapper: DataBindingUtil asks it, and it passes on to the app module's mapper and
 * the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.braretra.siruacademia.DataBinderMapperImpl());
  }
}
