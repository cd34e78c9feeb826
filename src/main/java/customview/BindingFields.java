package customview;

/** Binding variable ids, the same in every module. */
public final class BindingFields {
    public static final int ALL = res.BR._all;
    public static final int VIEWMODEL = res.BR.viewModel;
}
