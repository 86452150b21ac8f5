/*
 * Supplies the single binding mapper that DataBindingUtil uses, and at construction registers one
 * child mapper that answers layout lookups.
 */
package androidx.databinding;

/**
 * The app's binding mapper, which DataBindingUtil loads by this name: the data-binding compiler
 * generates it; here it is written by hand. It hands layouts to the home page mapper and, through
 * that one's dependencies, to the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elvalia.homepagelib.DataBinderMapperImpl());
    }
}
