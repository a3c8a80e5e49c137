package org.valnevex.sirekap.ui.witness.qrCode;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import app.activation.SecurePreferences;
import app.auth.Resource;
import app.auth.Status;
import app.data.ReportRepository;
import app.data.WitnessRepository2;
import app.election.form.ElectionWithRelation;
import app.election.form.Petugas;
import app.election.form.PetugasPemeriksa;
import app.election.form.QrCodeData;
import app.live.CombinedLiveData;
import app.net.ServerAddress;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.List;

import l0.c.a.c.a;
import l0.i.b.g;
import l0.s.e0;
import l0.s.t;

import org.valnevex.sirekap.ui.login.LoginViewModel;

/**
 * One witness and the copy of the result form it may fetch for each election: the URL (from the
 * witness's examiner entry of that election) and its QR code. Sending the witness to the server
 * goes through witnessSyncRequest.
 */
public final class WitnessQrCodeViewModel extends e0 {
    public static final int QR_SIZE = 512;

    public final Context context;
    public final WitnessRepository2 witnessRepository;
    public final ReportRepository electionRepository;
    public final SecurePreferences preferences;

    public final t<Long> witnessId;
    public final LiveData<Resource<QrCodeData>> witnessResult;
    public final LiveData<QrCodeData> selectedWitness;
    public final LiveData<Boolean> isSubmitted;
    public final t<Boolean> isDataVisible;
    public final LiveData<Resource<List<ElectionWithRelation>>> electionResult;
    public final LiveData<Boolean> isProvinceZipped;
    public final LiveData<Boolean> isKotaKabZipped;
    public final CombinedLiveData<Boolean> qrCodesReady;

    public final t<String> pkwkpUrl;
    public final t<String> pkwkkUrl;
    public final t<String> qrPayloadPkwkp;
    public final t<String> qrPayloadPkwkk;
    public final t<Bitmap> qrBitmapPkwkp;
    public final t<Bitmap> qrBitmapPkwkk;
    public final t<Boolean> pkwkpSaved;
    public final t<Boolean> pkwkkSaved;

    public final t<QrCodeData> witnessSyncRequest;
    public final LiveData<Resource<List<QrCodeData>>> witnessSyncResult;
    public final LiveData<Boolean> isSyncing;

    public final t<Boolean> isLoading;
    public final t<LoginViewModel.ReauthResult> electionSelection;
    public final t<Boolean> pkwkpCheck;
    public final t<Boolean> pkwkkCheck;

    public WitnessQrCodeViewModel(Context context, WitnessRepository2 witnessRepository, ReportRepository electionRepository, SecurePreferences preferences) {
        super();
        q0.s.b.f.e(context, "context");
        q0.s.b.f.e(witnessRepository, "witnessRepository");
        q0.s.b.f.e(electionRepository, "electionRepository");
        q0.s.b.f.e(preferences, "preferences");
        this.context = context;
        this.witnessRepository = witnessRepository;
        this.electionRepository = electionRepository;
        this.preferences = preferences;
        this.witnessId = new t<>(null);
        this.witnessResult = g.n0(this.witnessId, new a() {
            public Object a(Object id) {
                return id == null ? null : WitnessQrCodeViewModel.this.witnessRepository.loadWitness(((Long) id).longValue());
            }
        });
        this.selectedWitness = g.L(this.witnessResult, new a() {
            public Object a(Object resource) {
                return resource == null ? null : ((Resource) resource).payload;
            }
        });
        // Null while no witness is loaded, so a tap on "Kirim Data Saksi" then does nothing. Only a
        // witness stored locally (isUploaded false) is still to be sent, as in the witness list.
        this.isSubmitted = g.L(this.selectedWitness, new a() {
            public Object a(Object witness) {
                if (witness == null) {
                    return null;
                }
                return Boolean.valueOf(!q0.s.b.f.a(((QrCodeData) witness).petugas.isUploaded(), Boolean.FALSE));
            }
        });
        // A MutableLiveData, as the binding takes it, that follows isSubmitted while observed.
        this.isDataVisible = new t<Boolean>() {
            private final androidx.lifecycle.Observer<Boolean> follow = this::l;

            @Override
            protected void onActive() {
                WitnessQrCodeViewModel.this.isSubmitted.observeForever(this.follow);
            }

            @Override
            protected void onInactive() {
                WitnessQrCodeViewModel.this.isSubmitted.removeObserver(this.follow);
            }
        };
        this.electionResult = g.n0(this.selectedWitness, new a() {
            public Object a(Object witness) {
                return witness == null ? null : WitnessQrCodeViewModel.this.electionRepository.loadWitnesses(((QrCodeData) witness).petugas.getKodeTps());
            }
        });
        this.isProvinceZipped = g.L(this.electionResult, new a() {
            public Object a(Object resource) {
                return Boolean.valueOf(isZipped((Resource) resource, "pkwkp"));
            }
        });
        this.isKotaKabZipped = g.L(this.electionResult, new a() {
            public Object a(Object resource) {
                return Boolean.valueOf(isZipped((Resource) resource, "pkwkk"));
            }
        });
        // With both elections at the TPS, every text names its own election.
        this.qrCodesReady = new CombinedLiveData<>(new LiveData[]{this.electionResult}, new kotlin.jvm.functions.Function1<List<?>, Boolean>() {
            public Boolean invoke(List<?> values) {
                Resource resource = (Resource) values.get(0);
                List elections = resource == null ? null : (List) resource.payload;
                return Boolean.valueOf(elections != null && elections.size() > 1);
            }
        });
        this.pkwkpUrl = new t<>(null);
        this.pkwkkUrl = new t<>(null);
        this.qrPayloadPkwkp = new t<>(null);
        this.qrPayloadPkwkk = new t<>(null);
        this.qrBitmapPkwkp = new t<>(null);
        this.qrBitmapPkwkk = new t<>(null);
        this.pkwkpSaved = new t<>(Boolean.FALSE);
        this.pkwkkSaved = new t<>(Boolean.FALSE);
        this.witnessSyncRequest = new t<>(null);
        this.witnessSyncResult = g.n0(this.witnessSyncRequest, new a() {
            public Object a(Object witness) {
                if (witness == null) {
                    return null;
                }
                QrCodeData data = (QrCodeData) witness;
                Petugas petugas = data.petugas;
                Long candidateId = petugas.getCandidateId();
                WitnessRepository2.AddWitnessModel model = new WitnessRepository2.AddWitnessModel(petugas.getName(), petugas.getType(), petugas.getNik(), petugas.getPhoneNumber(), petugas.getKodeTps(), candidateId != null ? candidateId.longValue() : 0L, data.hasType("pkwkp"), data.hasType("pkwkk"));
                return WitnessQrCodeViewModel.this.witnessRepository.loadWitnessAdd(model, Long.valueOf(petugas.getId()));
            }
        });
        this.isSyncing = g.L(this.witnessSyncResult, new a() {
            public Object a(Object resource) {
                return Boolean.valueOf(resource != null && ((Resource) resource).status == Status.LOADING);
            }
        });
        this.isLoading = new t<>(Boolean.FALSE);
        this.electionSelection = new t<>(null);
        this.pkwkpCheck = new t<>(null);
        this.pkwkkCheck = new t<>(null);
    }

    public static final boolean isZipped(Resource resource, String jenisPemilihan) {
        List elections = resource == null ? null : (List) resource.payload;
        if (elections == null) {
            return false;
        }
        for (Object item : elections) {
            ElectionWithRelation election = (ElectionWithRelation) item;
            if (election.election != null && q0.s.b.f.a(election.election.name, jenisPemilihan)) {
                return election.election.isZipped;
            }
        }
        return false;
    }

    /**
     * Shows the URL and QR code of the witness's copy for one election ("pkwkp" or "pkwkk"). A
     * witness without an examiner entry for that election gets none.
     */
    public final void generateFormCopy(String jenisPemilihan) {
        q0.s.b.f.e(jenisPemilihan, "jenisPemilihan");
        QrCodeData witness = this.selectedWitness.getValue();
        if (witness == null || witness.witnessData == null) {
            return;
        }
        String path = null;
        for (PetugasPemeriksa pemeriksa : witness.witnessData) {
            if (q0.s.b.f.a(pemeriksa.getElectionType(), jenisPemilihan)) {
                path = pemeriksa.getUrl();
                break;
            }
        }
        if (path == null) {
            return;
        }
        // The server gives a path on its own host; a witness not yet sent has only a local code.
        String url = path.startsWith("/") ? ServerAddress.of("https://backend.example" + path) : path;
        Bitmap bitmap = createQrCode(url, QR_SIZE);
        // The binding reads pkwkkSaved beside isProvinceZipped and pkwkpSaved beside isKotaKabZipped,
        // so each holds whether the copy of the election read beside it is fetched.
        if (q0.s.b.f.a(jenisPemilihan, "pkwkp")) {
            this.pkwkpUrl.l(url);
            this.qrPayloadPkwkp.l(url);
            this.qrBitmapPkwkp.l(bitmap);
            this.pkwkkSaved.l(Boolean.TRUE);
        } else {
            this.pkwkkUrl.l(url);
            this.qrPayloadPkwkk.l(url);
            this.qrBitmapPkwkk.l(bitmap);
            this.pkwkpSaved.l(Boolean.TRUE);
        }
    }

    public static final Bitmap createQrCode(String content, int size) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[(y * width) + x] = matrix.get(x, y) ? -16777216 : -1;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Called once the sync has ended. The server stores the witness under its own id (the local
     * record is replaced), so after a successful sync the screen follows the stored witness with the
     * NIK, type and pair of the one sent (a saksi of both elections has a record for each), and the
     * copies made for the old id are dropped.
     */
    public final void selectMatchingWitness(boolean synced) {
        Resource<List<QrCodeData>> result = this.witnessSyncResult.getValue();
        // The witness that was sent; its local record may already be gone.
        QrCodeData current = this.witnessSyncRequest.getValue();
        this.witnessSyncRequest.l(null);
        if (!synced || result == null || result.payload == null || current == null) {
            return;
        }
        for (QrCodeData item : result.payload) {
            if (q0.s.b.f.a(item.petugas.getNik(), current.petugas.getNik()) && q0.s.b.f.a(item.petugas.getType(), current.petugas.getType())
                    && q0.s.b.f.a(item.petugas.getCandidateId(), current.petugas.getCandidateId())) {
                this.pkwkpUrl.l(null);
                this.pkwkkUrl.l(null);
                this.qrPayloadPkwkp.l(null);
                this.qrPayloadPkwkk.l(null);
                this.qrBitmapPkwkp.l(null);
                this.qrBitmapPkwkk.l(null);
                this.pkwkpSaved.l(Boolean.FALSE);
                this.pkwkkSaved.l(Boolean.FALSE);
                this.witnessId.l(Long.valueOf(item.petugas.getId()));
                return;
            }
        }
    }
}
