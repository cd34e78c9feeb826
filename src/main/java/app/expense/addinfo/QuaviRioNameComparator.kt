package app.expense.addinfo

import com.garveno.backendlibrary.models.daldevel.QuaviRio

class QuaviRioNameComparator : Comparator<QuaviRio> {
    override fun compare(o1: QuaviRio, o2: QuaviRio): Int {
        // Ascending natural String order on name; this is case-sensitive, so "Zoo" sorts before
        // "apple".
        return compareValues(o1.name, o2.name)
    }
}
