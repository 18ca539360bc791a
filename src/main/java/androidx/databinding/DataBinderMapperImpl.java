package androidx.databinding;

/**
 * The entry mapper that DataBindingUtil loads by name; it merges the app's mapper, which lists the
 * mappers of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.fenvomex.imagesegmentationyl.DataBinderMapperImpl());
  }
}
