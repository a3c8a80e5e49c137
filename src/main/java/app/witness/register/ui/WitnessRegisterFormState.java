/*
 * Holds the witness registration form and recomputes its validity whenever a selection changes.
 * Ticking an election type through setPkwkkSelected or setPkwkpSelected keeps or clears the
 * matching candidate selection. Each selection setter validates the choice, looks up its vote
 * count and calls updateValidity, which combines the flags into allValid and mirrors them into the
 * binding-facing fields. buildVoteRecords then turns the state into repository records.
 */
package app.witness.register.ui;

import app.data.WitnessRepository2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class WitnessRegisterFormState extends l0.l.a {
    public final String kodeTps;
    public final int urutan;
    public boolean nikValid;
    public boolean pilgubValid;
    public boolean pilgubSubmitted;
    public boolean pilwalkotValid;
    public boolean pilwalkotSubmitted;
    public boolean phoneValid;
    public boolean tpsValid;
    public boolean nameValid;
    public boolean pkwkkSelected;
    public boolean pkwkpSelected;
    public boolean anySelected;
    public boolean photoValid;
    public boolean photoAttached;
    /**
     * Set by the first election type change and never cleared; updateValidity copies it into
     * electionTouched.
     */
    public boolean initialized;
    public boolean allValid;
    public boolean pilwalkotAllowed;
    public boolean pilgubAllowed;
    public boolean formLocked;
    /**
     * Vote count of the matched pilgub candidate, or 0 when the selection is not a key of
     * pilgubCandidates or maps to null.
     */
    public long pilgubVotes;
    public long pilwalkotVotes;
    public String nik = "";
    public String noHandphone = "";
    public String jenisPemeriksa = "";
    public String nama = "";
    public String jenisPemeriksaLabel = "";
    public String pilgubSelection = "";
    public String pilwalkotSelection = "";
    public Map<String, String> pilgubVoteCounts = new LinkedHashMap<>();
    /**
     * Both candidate maps pair a candidate key with its vote count; for "saksi" a selection is
     * valid only if its key is present in the matching map.
     */
    public Map<String, Long> pilwalkotCandidates = q0.o.f.e_3;
    public Map<String, Long> pilgubCandidates = q0.o.f.e_3;
    // The form under the names the layout binding reads and writes. The binding sets the text
    // inputs with their flags and calls updateFormValid; updateValidity keeps the rest in step.
    public boolean namaValid;
    public boolean namaTouched;
    public boolean nikTouched;
    public boolean noHandphoneValid;
    public boolean noHandphoneTouched;
    public boolean jenisPemeriksaValid;
    public boolean jenisPemeriksaTouched;
    public Map<String, String> jenisPemeriksaOptions = new LinkedHashMap<>();
    public boolean pilgubSelected;
    public boolean pilwalkotSelected;
    public String pilgubId = "";
    public String pilwalkotId = "";
    public boolean pilgubIdValid;
    public boolean pilwalkotIdValid;
    public boolean pilgubIdTouched;
    public boolean pilwalkotIdTouched;
    public boolean electionTouched;
    public boolean electionValid;
    public boolean formValid;

    public void setPkwkkSelected(boolean pkwkkSelected) {
        this.pkwkkSelected = pkwkkSelected;
        // anySelected is recomputed from both flags before updateValidity reads it.
        anySelected = pkwkkSelected || pkwkpSelected;
        updateValidity();
        c(34);
        c(37);
        // Only the first type change flips initialized; later changes skip this block.
        if (!initialized) {
            initialized = true;
            c(36);
        }

        // Unticking pkwkk clears the pilwalkot selection, while ticking it keeps the old one.
        // Example: with false, setPilwalkotSelection("") also sets pilwalkotSubmitted true because
        // it was false, and the next line sets it back to false, so submitted always ends false
        // here.
        setPilwalkotSelection((pkwkkSelected)?pilwalkotSelection: "");
        setPilwalkotSubmitted(false);

    }

    public void setPkwkpSelected(boolean pkwkpSelected) {
        this.pkwkpSelected = pkwkpSelected;
        anySelected = pkwkpSelected || pkwkkSelected;
        updateValidity();
        c(35);
        c(37);
        if (!initialized) {
            initialized = true;
            c(36);
        }

        // Same as for pkwkk: the pilgub selection is kept only while pkwkp is ticked, and
        // pilgubSubmitted always ends false.
        setPilgubSelection((pkwkpSelected) ? pilgubSelection : "");
        setPilgubSubmitted(false);
    }

    public void setPilgubSelection(String pilgubSelection) {
        this.pilgubSelection = pilgubSelection;

        // Witnesses ("saksi") must pick one of the listed candidates
        pilgubValid = ("saksi".equals(jenisPemeriksa))
                ?pilgubCandidates.keySet().contains(pilgubSelection): true;

        // Linear scan for the entry whose key equals the selection; Objects.equals also matches a
        // null key against a null selection.
        Map.Entry<String, Long> match = null;
        for (Map.Entry<String, Long> en : pilgubCandidates.entrySet()) {
            if(Objects.equals(en.getKey(), pilgubSelection)){
                match = en;
                break;
            }
        }
        // Example: with pilgubCandidates {"1"=120}, selecting "1" gives 120, while "2" or a null
        // count gives 0.
        pilgubVotes = (match == null || match.getValue() == null) ? 0L : match.getValue();
        updateValidity();
        c(11);
        c(13);
        // The first selection also marks pilgub as submitted, which sets pilgubIdTouched as well.
        if (!pilgubSubmitted) {
            setPilgubSubmitted(true);
        }
    }

    public void setPilgubSubmitted(boolean pilgubSubmitted) {
        this.pilgubSubmitted = pilgubSubmitted;
        // Kept equal to pilgubSubmitted because the binding reads the touched flag.
        this.pilgubIdTouched = pilgubSubmitted;
        c(12);
    }

    public void setPilwalkotSelection(String pilwalkotSelection) {
        this.pilwalkotSelection = pilwalkotSelection;

        // Witnesses ("saksi") must pick one of the listed candidates
        pilwalkotValid = ("saksi".equals(jenisPemeriksa))
                ?pilwalkotCandidates.keySet().contains(pilwalkotSelection): true;

        Map.Entry<String, Long> match = null;
        for (Map.Entry<String, Long> en : pilwalkotCandidates.entrySet()) {
            if(Objects.equals(en.getKey(), pilwalkotSelection)){
                match = en;
                break;
            }
        }
        pilwalkotVotes = (match == null || match.getValue() == null) ? 0L : match.getValue();
        updateValidity();
        c(14);
        c(16);
        if (!pilwalkotSubmitted) {
            setPilwalkotSubmitted(true);
        }
    }

    public void setPilwalkotSubmitted(boolean pilwalkotSubmitted) {
        this.pilwalkotSubmitted = pilwalkotSubmitted;
        this.pilwalkotIdTouched = pilwalkotSubmitted;
        c(15);
    }

    /**
     * For "saksi", each ticked election gives its own record with that election's vote count and a
     * single true flag, so both ticked gives two records and neither gives an empty list. Any
     * other examiner type gives exactly one record with 0 votes and both ticked flags, even when
     * neither is ticked.
     */
    public List<WitnessRepository2.AddWitnessModel> buildVoteRecords() {
        ArrayList<WitnessRepository2.AddWitnessModel> out = new ArrayList<>();
        if ("saksi".equals(jenisPemeriksa)) {
            if (pkwkpSelected) {
                long votes = pilgubVotes;
                out.add(new WitnessRepository2.AddWitnessModel(nama, jenisPemeriksa, nik, noHandphone, kodeTps, votes, true, false));
            }
            if (pkwkkSelected) {
                long votes = pilwalkotVotes;
                out.add(new WitnessRepository2.AddWitnessModel(nama, jenisPemeriksa, nik, noHandphone, kodeTps, votes, false, true));
            }
        } else {
            out.add(new WitnessRepository2.AddWitnessModel(nama, jenisPemeriksa, nik, noHandphone, kodeTps, 0L, pkwkpSelected, pkwkkSelected));
        }
        return out;
    }

    @Override
    public String toString() {
        return "Name: " + nama +
                '\n' +
                "NIK: " + nik +
                '\n' +
                "No Handphone: " + noHandphone +
                '\n' +
                "Jenis Pemeriksa: " + jenisPemeriksaLabel + " (" + jenisPemeriksa + ")" +
                '\n' +
                "Urutan: " + urutan +
                '\n' +
                "Kode TPS: " + kodeTps +
                '\n' +
                "ID Paslon Pilgub: " + pilgubSelection + " (" + pilgubVotes + ")" +
                '\n' +
                "ID Paslon Pilwalkot: " + pilwalkotSelection + " (" + pilwalkotVotes + ")" +
                '\n' +
                "Jenis Pemilihan Pkwkk: " + pkwkkSelected +
                '\n' +
                "Jenis Pemilihan Pkwkp: " + pkwkpSelected +
                '\n' +
                "IS ALL VALID: " + allValid;
    }

    public void updateValidity() {

        // The candidate check depends on the ticked elections. Both ticked requires pilgubValid
        // and pilwalkotValid, only pkwkp requires pilgubValid, and otherwise pilwalkotValid is
        // required. With neither ticked, anySelected is false, so allValid is false anyway.
        if(pkwkpSelected && pkwkkSelected){
            allValid = (nikValid && phoneValid && tpsValid && photoValid && anySelected && pilgubValid && pilwalkotValid);
        }else if(pkwkpSelected){
            allValid = (nikValid && phoneValid && tpsValid && photoValid && anySelected && pilgubValid);
        }else{
            allValid = (nikValid && phoneValid && tpsValid && photoValid && anySelected && pilwalkotValid);
        }

        c(1);
        // The binding-facing fields are copied only after allValid is settled, so they match the
        // values just computed.
        formValid = allValid;
        electionValid = anySelected;
        electionTouched = initialized;
        pilgubSelected = pkwkpSelected;
        pilwalkotSelected = pkwkkSelected;
        pilgubId = pilgubSelection;
        pilwalkotId = pilwalkotSelection;
        pilgubIdValid = pilgubValid;
        pilwalkotIdValid = pilwalkotValid;
        pilgubIdTouched = pilgubSubmitted;
        pilwalkotIdTouched = pilwalkotSubmitted;
        c(0);
    }

    /** The name, phone and examiner type flags the binding sets are the ones the form checks. */
    public void updateFormValid() {
        nameValid = namaValid;
        photoValid = namaValid;
        phoneValid = noHandphoneValid;
        tpsValid = jenisPemeriksaValid;
        updateValidity();
    }

    /**
     * Binding-facing setters delegate to the internal ones, so validation and vote lookup run the
     * same way whichever name the binding uses.
     */
    public void setPilgubId(String pilgubId) {
        setPilgubSelection(pilgubId);
    }

    public void setPilwalkotId(String pilwalkotId) {
        setPilwalkotSelection(pilwalkotId);
    }

    public void setPilgubSelected(boolean selected) {
        setPkwkpSelected(selected);
    }

    public void setPilwalkotSelected(boolean selected) {
        setPkwkkSelected(selected);
    }

    /**
     * Touched flags route to the submitted setters, which set the submitted and touched fields
     * together.
     */
    public void setPilgubIdTouched(boolean touched) {
        setPilgubSubmitted(touched);
    }

    public void setPilwalkotIdTouched(boolean touched) {
        setPilwalkotSubmitted(touched);
    }

    /**
     * Only records the flag; selections and validity are left as they are.
     */
    public void setPilgubEnabled(boolean enabled) {
        pilgubAllowed = enabled;
        c(0);
    }

    public void setPilwalkotEnabled(boolean enabled) {
        pilwalkotAllowed = enabled;
        c(0);
    }

    /**
     * Strings start empty and flags start false, so allValid stays false until the input flags are
     * set and updateValidity runs.
     */
    public WitnessRegisterFormState(String kodeTps, int urutan) {
        this.kodeTps = kodeTps;
        this.urutan = urutan;
    }
}
