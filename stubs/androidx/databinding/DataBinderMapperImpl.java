// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler
// generates in the app module (no data-binding compiler here): the merged mapper that starts
// from the app's own mapper, com.ralrilio.fitmencook.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralrilio.fitmencook.DataBinderMapperImpl());
    }
}
