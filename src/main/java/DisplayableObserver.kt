import androidx.lifecycle.Observer
import app.verify.formc1.FormC1ListItem
import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationFragment

/**
 * Hands the rows of one section of the administration check to its list: 0 pemilih, 1 pengguna,
 * 2 disabilitas, 3 surat. Null rows are ignored.
 */
class DisplayableObserver(val section: Int, val fragment: VerifyAdministrationFragment) :
    Observer<List<FormC1ListItem>?> {

    override fun onChanged(value: List<FormC1ListItem>?) {
        if (value == null) return
        when (section) {
            0 -> fragment.adapterPemilih
            1 -> fragment.adapterPengguna
            2 -> fragment.adapterDisabilitas
            else -> fragment.adapterSurat
        }.f(value)
    }
}
