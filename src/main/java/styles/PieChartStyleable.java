package styles;

import com.garveno.daldevel.android.R;

/** The pie chart's styleable attributes, bound to the app's resources. */
public final class PieChartStyleable {
    public static final int[] attrs = R.styleable.PieChartView;
    public static final int startAngle = R.styleable.PieChartView_startAngle;
    public static final int minSweep = R.styleable.PieChartView_minSweep;
}
