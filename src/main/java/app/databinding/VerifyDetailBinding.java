/*
 * Binds one Tps record to a scroll view of six text views. setVerifyItem stores the record, sets
 * bit 0x01 and asks for a rebind. executeBindings takes and clears the flags; when 0x01 or the
 * initial-bind bit 0x02 is set, it pulls the TPS code, the TPS name and four region names from the
 * record and hands each to f0 with its view. The binding observes no fields, so after construction
 * a rebind comes from setVerifyItem, setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.election.form.Kabupaten;
import app.election.form.Kecamatan;
import app.election.form.Kelurahan;
import app.election.form.Provinsi;
import app.election.form.Tps;

import id.go.kpu.sirekap.R;

public class VerifyDetailBinding extends VerifyItemBinding {
    public long dirtyFlags = -1L;

    public final ScrollView scrollRoot;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView codeText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView valueText;

    public VerifyDetailBinding(l0.l.d bindingComponent, View view) {
        super(bindingComponent, view, 0);

        // mapBindings fills a 7-slot array: slot 0 is the root scroll view and slots 1 to 6 are
        // the text views.
        Object[] bindings = mapBindings(bindingComponent, view, 7, null, null);
        this.scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);

        this.titleText = (TextView) bindings[1];
        titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        subtitleText.setTag(null);
        this.codeText = (TextView) bindings[3];
        codeText.setTag(null);
        this.dateText = (TextView) bindings[4];
        dateText.setTag(null);
        this.statusText = (TextView) bindings[5];
        statusText.setTag(null);
        this.valueText = (TextView) bindings[6];
        valueText.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be fetched back
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // 0x02 falls inside the 0x03 mask in executeBindings, so the first pass writes all six
        // views even before any Tps is set, giving each one null.
        synchronized (this) { dirtyFlags = 0x02; }
        requestRebind();
    }

    @Override
    public void setVerifyItem(Tps arg) {
        this.verifyItem = arg;
        // 48 is the same variable id that setVariable accepts.
        synchronized (this) { dirtyFlags |= 0x01; }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Copying and zeroing the flags under the lock means a setVerifyItem arriving mid-pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Tps item = this.verifyItem;

        String provinsiName;
        String kelurahanName;
        String tpsName;
        String kecamatanName;
        String kabupatenName;
        String kodeTpsValue;

        if ((dirtyFlags & 0x03L) != 0) {
            // A null item makes every value null, so the views get null instead of keeping old
            // text. A single null region only nulls its own name.
            if (item != null) {
                Kelurahan kelurahan = item.kelurahan;
                kodeTpsValue = item.kodeTps;
                Provinsi provinsi = item.getProvinsi();
                tpsName = item.name;
                Kecamatan kecamatan = item.getKecamatan();
                Kabupaten kabupaten = item.getKabupaten();

                provinsiName = provinsi != null ? provinsi.name : null;
                kelurahanName = kelurahan != null ? kelurahan.name : null;
                kecamatanName = kecamatan != null ? kecamatan.name : null;
                kabupatenName = kabupaten != null ? kabupaten.name : null;
            } else {
                provinsiName = null;
                kelurahanName = null;
                tpsName = null;
                kecamatanName = null;
                kabupatenName = null;
                kodeTpsValue = null;
            }
        } else {
            provinsiName = null;
            kelurahanName = null;
            tpsName = null;
            kecamatanName = null;
            kabupatenName = null;
            kodeTpsValue = null;
        }

        if ((dirtyFlags & 0x03L) != 0) {
            // titleText gets the TPS code, subtitleText the TPS name, codeText the kelurahan,
            // dateText the kecamatan, statusText the kabupaten and valueText the provinsi.
            l0.i.b.g.f0(this.titleText, kodeTpsValue);
            l0.i.b.g.f0(this.subtitleText, tpsName);
            l0.i.b.g.f0(this.codeText, kelurahanName);
            l0.i.b.g.f0(this.dateText, kecamatanName);
            l0.i.b.g.f0(this.statusText, kabupatenName);
            l0.i.b.g.f0(this.valueText, provinsiName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the initial-bind bit, which on its own rewrites all
            // six views.
            dirtyFlags = 0x02;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 48 is accepted. Any other id returns false.
        if (variableId == 48) {
            setVerifyItem((Tps) variable);
        } else {
            return false;
        }
        return true;
    }
}
