package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new callid.name.announcer.DataBinderMapperImpl());
  }
}
