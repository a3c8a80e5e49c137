/*
 * ArrayAdapter for a searchable TPS dropdown. Its count, items, ids and views all come from
 * filteredTps rather than from the string list given to the superclass. The filter keeps each TPS
 * whose name or described address contains the keyword, ignoring case, and publishes the matches
 * into filteredTps. Each row inflates a ResultSummaryBinding bound to the TPS at that position.
 */
package app.login.wiring

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import app.databinding.ResultSummaryBinding
import app.election.form.Tps

internal class TpsDropdownAdapter(context: Context,
                                  resource: Int,
                                  objects: List<String>,
                                  private val allTps: List<Tps>) :
    ArrayAdapter<String>(context, resource, objects) {

    /**
     * Starts as every TPS, and only publishResults replaces it. When nothing matches, the previous
     * list stays and the view is invalidated instead.
     */
    private var filteredTps: List<Tps> = allTps

    override fun getCount(): Int = filteredTps.size

    override fun getFilter(): Filter = object : Filter() {

        override fun performFiltering(keyword: CharSequence?): FilterResults {
            val results: List<Tps> = if (keyword != null) {
                allTps.filter {
                    it.name.contains(keyword, true) ||
                        it.describeAddress().contains(keyword, true)
                }
            } else {
                allTps
            }
            return FilterResults().also {
                it.values = results
                it.count = results.size
            }
        }

        override fun publishResults(keyword: CharSequence?, results: FilterResults) {
            if (results.count > 0) {
                filteredTps = results.values as List<Tps>
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    /**
     * Text for the selected row: the name, then the kelurahan name. For example, "TPS 001" in
     * "Sukamaju" gives "TPS 001 Sukamaju". A null kelurahan shows as "null".
     */
    override fun getItem(position: Int): String = "${filteredTps[position].name} ${filteredTps[position].kelurahan?.name}"

    /**
     * kodeTps must parse as a Long; otherwise toLong throws NumberFormatException.
     */
    override fun getItemId(position: Int): Long = filteredTps[position].kodeTps.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        inflateView(position, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        inflateView(position, parent)

    private fun inflateView(position: Int, parent: ViewGroup): View {
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ResultSummaryBinding.inflate(layoutInflater, parent, false)
            .also {
                it.summary = filteredTps[position]
            }.root
    }
}
