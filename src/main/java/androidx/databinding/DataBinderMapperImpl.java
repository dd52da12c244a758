package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil uses. It merges the app's own mapper with the
 * mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.zendavel.emotrack2.DataBinderMapperImpl());
  }
}
