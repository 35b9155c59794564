package cubes.youbox;

/**
 * Variable ids of the app's binding layouts, numbered in alphabetical order as the bindings'
 * literals (notifyPropertyChanged, setVariable) expect. 0 means every property.
 */
public class BR {
    public static final int _all = 0;
    public static final int artistUI = 2;
    public static final int commentsViewModel = 3;
    public static final int data = 4;
    public static final int isExpanded = 5;
    public static final int listener = 6;
    public static final int section = 7;
    public static final int user = 10;
    public static final int videoUI = 11;
    public static final int viewModel = 12;
    public static final int votingItemUI = 14;
}
