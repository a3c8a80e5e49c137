/*
 * Reads and writes election form records by image id. Each of the six load methods takes a map
 * keyed by idImage and queries one table with an IN list of those keys. It then puts the records
 * it builds, or appends list entries, back into that map, and re-enters itself on batches when
 * there are more than 999 keys. FormDetailLoader calls all six after collecting keys from a
 * form_c1_tabulation query, and getTabulationComplete wraps that loader in a LiveData over the
 * seven tables involved. insertTabulations writes FormC1Tabulation rows through the adapter built
 * in the constructor.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import android.database.Cursor;

import app.election.form.ElectionPage;
import app.election.form.FormC1Error;
import app.election.form.FormC1Kesesuaian;
import app.election.form.FormC1KesesuaianTabulation;
import app.election.form.FormC1KesesuaianTabulationCandidateVote;
import app.election.form.FormC1Tabulation;
import app.election.form.FormC1TabulationComplete;
import app.election.form.FormC1TabulationCandidateVote;

import java.util.ArrayList;
import java.util.List;

public final class ElectionFormDao implements FormC1DaoMarker {
    /**
     * Shared with FormDetailLoader, which reads it as dao.database and passes it to the same
     * cursor helper these load methods use.
     */
    public final l0.y.g database;
    /**
     * Built once in the constructor; insertTabulations hands its whole list to this adapter's e.
     */
    public final l0.y.b<FormC1Tabulation> tabulationInsertionAdapter;

    /**
     * Fills map from election_page, where idImage matches each key taken from map.n over positions
     * 0 to map.r() minus 1. A row goes to map.p only when map.h accepts its key, so keys with no
     * matching row get no map.p call. The method returns at once when map.m() holds.
     */
    public final void loadElectionPages(l0.f.e<ElectionPage> map) {
        if (map.m()) {
            return;
        }
        // Split into batches of 999 keys per query
        if (map.r() > 999) {
            l0.f.e<ElectionPage> batch = new l0.f.e<>(999);
            int size = map.r();
            int index = 0;
            // Trace for 2000 keys: the first pass fills 999, recurses, starts a fresh batch and
            // jumps back here, and the second pass does the same with the next 999. The third pass
            // adds the last 2, the inner loop ends, and the batchCount check sends that batch of
            // 2.
            outer: while (true) {
                int batchCount = 0;
                while (index < size) {
                    // Batch entries start as null; the recursive call fills them, and map.q then
                    // receives the filled batch.
                    batch.p(map.n(index), null);
                    index++;
                    if (++batchCount == 999) {
                        loadElectionPages(batch);
                        map.q(batch);
                        batch = new l0.f.e<>(999);
                        continue outer;
                    }
                }
                // Reached when the keys run out before a batch reaches 999. A count of 0 means the
                // keys ended exactly on a batch boundary, as with 1998 keys, so no empty query is
                // sent.
                if (batchCount > 0) {
                    loadElectionPages(batch);
                    map.q(batch);
                }
                // Every key was handled through batches, so the single-query path below must not
                // also run.
                return;
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `id`,`electionId`,`kind`,`number`,`currentStageIndex`,`takePhotoAttempt`,`photoPath`,`croppedPhotoPath`,`correctedPhotoPath`,`perspectiveCorrectionError`,`isCorrected`,`idImage`,`isSaved`,`hashDocumentCropped`,`hashDocumentCorrected` FROM `election_page` WHERE `idImage` IN (");
        int inputSize = map.r();
        // The SQL stops at the open parenthesis. l0.y.o.c.a gets the builder and the key count
        // before the closing parenthesis is added, and the statement is created expecting
        // inputSize arguments, one per key.
        l0.y.o.c.a(builder, inputSize);
        l0.y.i_2 statement = l0.y.i_2.c(builder.append(")").toString(), inputSize + 0);
        // Binding positions start at 1, so the value from map.n(i) goes to position i + 1.
        int argIndex = 1;
        for (int i = 0; i < map.r(); i++) {
            statement.d(argIndex, map.n(i));
            argIndex++;
        }
        // The finally below closes this cursor on every path, including the early return when
        // idImage is absent.
        Cursor cursor = l0.y.o.b.b(database, statement, false, null);
        try {
            // An index of -1 means the result lacks an idImage column, and the method returns with
            // no map.p calls. For every other column, -1 makes its field fall back to null, 0 or
            // false rather than failing.
            int keyIndex = l0.w.z.b.C(cursor, "idImage");
            if (keyIndex == -1) {
                return;
            }
            int idIndex = l0.w.z.b.C(cursor, "id");
            int electionIdIndex = l0.w.z.b.C(cursor, "electionId");
            int kindIndex = l0.w.z.b.C(cursor, "kind");
            int numberIndex = l0.w.z.b.C(cursor, "number");
            int currentStageIndexIndex = l0.w.z.b.C(cursor, "currentStageIndex");
            int takePhotoAttemptIndex = l0.w.z.b.C(cursor, "takePhotoAttempt");
            int photoPathIndex = l0.w.z.b.C(cursor, "photoPath");
            int croppedPhotoPathIndex = l0.w.z.b.C(cursor, "croppedPhotoPath");
            int correctedPhotoPathIndex = l0.w.z.b.C(cursor, "correctedPhotoPath");
            int perspectiveCorrectionErrorIndex = l0.w.z.b.C(cursor, "perspectiveCorrectionError");
            int isCorrectedIndex = l0.w.z.b.C(cursor, "isCorrected");
            int idImageIndex = l0.w.z.b.C(cursor, "idImage");
            int isSavedIndex = l0.w.z.b.C(cursor, "isSaved");
            int hashDocumentCroppedIndex = l0.w.z.b.C(cursor, "hashDocumentCropped");
            int hashDocumentCorrectedIndex = l0.w.z.b.C(cursor, "hashDocumentCorrected");
            while (cursor.moveToNext()) {
                long key = cursor.getLong(keyIndex);
                if (map.h(key)) {
                    // String columns read as null when their column is absent.
                    String id = idIndex == -1 ? null : cursor.getString(idIndex);
                    String electionId = electionIdIndex == -1 ? null : cursor.getString(electionIdIndex);
                    // kind, number, currentStageIndex and takePhotoAttempt are plain ints, so an
                    // absent column and a stored 0 read alike.
                    int kind = kindIndex == -1 ? 0 : cursor.getInt(kindIndex);
                    int number = numberIndex == -1 ? 0 : cursor.getInt(numberIndex);
                    int currentStageIndex = currentStageIndexIndex == -1 ? 0 : cursor.getInt(currentStageIndexIndex);
                    int takePhotoAttempt = takePhotoAttemptIndex == -1 ? 0 : cursor.getInt(takePhotoAttemptIndex);
                    String photoPath = photoPathIndex == -1 ? null : cursor.getString(photoPathIndex);
                    String croppedPhotoPath = croppedPhotoPathIndex == -1 ? null : cursor.getString(croppedPhotoPathIndex);
                    String correctedPhotoPath = correctedPhotoPathIndex == -1 ? null : cursor.getString(correctedPhotoPathIndex);
                    String perspectiveCorrectionError = perspectiveCorrectionErrorIndex == -1 ? null : cursor.getString(perspectiveCorrectionErrorIndex);
                    // Any non-zero stored value gives true; an absent column gives false.
                    boolean isCorrected = isCorrectedIndex == -1 ? false : cursor.getInt(isCorrectedIndex) != 0;
                    Integer idImage;
                    // idImage stays nullable: an absent column and an SQL NULL both give null,
                    // while a stored 42 gives Integer 42.
                    if (idImageIndex == -1 || cursor.isNull(idImageIndex)) {
                        idImage = null;
                    } else {
                        idImage = cursor.getInt(idImageIndex);
                    }
                    // isSaved has three states: an absent column or NULL gives null, 0 gives
                    // false, and any other integer such as 1 or 2 gives true.
                    Boolean isSaved;
                    if (isSavedIndex == -1) {
                        isSaved = null;
                    } else {
                        Integer isSavedValue;
                        if (cursor.isNull(isSavedIndex)) {
                            isSavedValue = null;
                        } else {
                            isSavedValue = cursor.getInt(isSavedIndex);
                        }
                        isSaved = isSavedValue == null ? null : Boolean.valueOf(isSavedValue.intValue() != 0);
                    }
                    String hashDocumentCropped;
                    if (hashDocumentCroppedIndex == -1) {
                        hashDocumentCropped = null;
                    } else {
                        hashDocumentCropped = cursor.getString(hashDocumentCroppedIndex);
                    }
                    String hashDocumentCorrected = hashDocumentCorrectedIndex == -1 ? null : cursor.getString(hashDocumentCorrectedIndex);
                    // If two rows share an idImage, both are passed to map.p in cursor order, the
                    // later one last.
                    map.p(key, new ElectionPage(id, electionId, kind, number, currentStageIndex, takePhotoAttempt, photoPath, croppedPhotoPath, correctedPhotoPath, perspectiveCorrectionError, isCorrected, idImage, isSaved, hashDocumentCropped, hashDocumentCorrected));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Uses the same batching and IN-list query as loadElectionPages, over form_c1_error. Each
     * accepted row becomes one FormC1Error passed to map.p under its idImage.
     */
    public final void loadFormC1Errors(l0.f.e<FormC1Error> map) {
        if (map.m()) {
            return;
        }
        int size = map.r();
        // Declared outside the row loop and reset to null after every row, so a row never carries
        // the previous row's error text into its FormC1Error.
        String error = null;
        // Split into batches of 999 keys per query
        if (size > 999) {
            l0.f.e<FormC1Error> batch = new l0.f.e<>(999);
            int batchSize = map.r();
            int index = 0;
            outer: while (true) {
                int batchCount = 0;
                while (index < batchSize) {
                    batch.p(map.n(index), null);
                    index++;
                    if (++batchCount == 999) {
                        loadFormC1Errors(batch);
                        map.q(batch);
                        batch = new l0.f.e<>(999);
                        continue outer;
                    }
                }
                if (batchCount > 0) {
                    loadFormC1Errors(batch);
                    map.q(batch);
                }
                return;
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `idImage`,`formType`,`errorType`,`error` FROM `form_c1_error` WHERE `idImage` IN (");
        int inputSize = map.r();
        l0.y.o.c.a(builder, inputSize);
        l0.y.i_2 statement = l0.y.i_2.c(builder.append(")").toString(), inputSize + 0);
        int argIndex = 1;
        for (int i = 0; i < map.r(); i++) {
            statement.d(argIndex, map.n(i));
            argIndex++;
        }
        Cursor cursor = l0.y.o.b.b(database, statement, false, null);
        try {
            // Same key-column check as loadElectionPages: with no idImage column, the map gets no
            // entries.
            int keyIndex = l0.w.z.b.C(cursor, "idImage");
            if (keyIndex == -1) {
                return;
            }
            int idImageIndex = l0.w.z.b.C(cursor, "idImage");
            int formTypeIndex = l0.w.z.b.C(cursor, "formType");
            int errorTypeIndex = l0.w.z.b.C(cursor, "errorType");
            int errorIndex = l0.w.z.b.C(cursor, "error");
            while (cursor.moveToNext()) {
                long key = cursor.getLong(keyIndex);
                if (map.h(key)) {
                    // Absent integer columns read as 0; idImage here is a plain int, unlike
                    // ElectionPage's nullable one.
                    int idImage = idImageIndex == -1 ? 0 : cursor.getInt(idImageIndex);
                    int formType = formTypeIndex == -1 ? 0 : cursor.getInt(formTypeIndex);
                    int errorType = errorTypeIndex == -1 ? 0 : cursor.getInt(errorTypeIndex);
                    if (errorIndex != -1) {
                        error = cursor.getString(errorIndex);
                    }
                    map.p(key, new FormC1Error(idImage, formType, errorType, error));
                }
                error = null;
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Batches and queries like loadElectionPages, reading form_c1_kesesuaian into one
     * FormC1Kesesuaian per accepted row.
     */
    public final void loadFormC1Agreements(l0.f.e<FormC1Kesesuaian> map) {
        if (map.m()) {
            return;
        }
        // Split into batches of 999 keys per query
        if (map.r() > 999) {
            l0.f.e<FormC1Kesesuaian> batch = new l0.f.e<>(999);
            int size = map.r();
            int index = 0;
            outer: while (true) {
                int batchCount = 0;
                while (index < size) {
                    batch.p(map.n(index), null);
                    index++;
                    if (++batchCount == 999) {
                        loadFormC1Agreements(batch);
                        map.q(batch);
                        batch = new l0.f.e<>(999);
                        continue outer;
                    }
                }
                if (batchCount > 0) {
                    loadFormC1Agreements(batch);
                    map.q(batch);
                }
                return;
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `idImage`,`isSesuai`,`komentar` FROM `form_c1_kesesuaian` WHERE `idImage` IN (");
        int inputSize = map.r();
        l0.y.o.c.a(builder, inputSize);
        l0.y.i_2 statement = l0.y.i_2.c(builder.append(")").toString(), inputSize + 0);
        int argIndex = 1;
        for (int i = 0; i < map.r(); i++) {
            statement.d(argIndex, map.n(i));
            argIndex++;
        }
        Cursor cursor = l0.y.o.b.b(database, statement, false, null);
        try {
            int keyIndex = l0.w.z.b.C(cursor, "idImage");
            if (keyIndex == -1) {
                return;
            }
            int idImageIndex = l0.w.z.b.C(cursor, "idImage");
            int isSesuaiIndex = l0.w.z.b.C(cursor, "isSesuai");
            int komentarIndex = l0.w.z.b.C(cursor, "komentar");
            while (cursor.moveToNext()) {
                long key = cursor.getLong(keyIndex);
                if (map.h(key)) {
                    int idImage = idImageIndex == -1 ? 0 : cursor.getInt(idImageIndex);
                    // true only when the column exists and holds a non-zero value; an absent
                    // column gives false.
                    boolean isSesuai = isSesuaiIndex != -1 && cursor.getInt(isSesuaiIndex) != 0;
                    // komentar is null when its column is absent.
                    String komentar = komentarIndex == -1 ? null : cursor.getString(komentarIndex);
                    map.p(key, new FormC1Kesesuaian(idImage, isSesuai, komentar));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Batches and queries like loadElectionPages, reading form_c1_kesesuaian_tabulation into one
     * FormC1KesesuaianTabulation per accepted row.
     */
    public final void loadFormC1Tabulations(l0.f.e<FormC1KesesuaianTabulation> map) {
        if (map.m()) {
            return;
        }
        // Split into batches of 999 keys per query
        if (map.r() > 999) {
            l0.f.e<FormC1KesesuaianTabulation> batch = new l0.f.e<>(999);
            int size = map.r();
            int index = 0;
            outer: while (true) {
                int batchCount = 0;
                while (index < size) {
                    batch.p(map.n(index), null);
                    index++;
                    if (++batchCount == 999) {
                        loadFormC1Tabulations(batch);
                        map.q(batch);
                        batch = new l0.f.e<>(999);
                        continue outer;
                    }
                }
                if (batchCount > 0) {
                    loadFormC1Tabulations(batch);
                    map.q(batch);
                }
                return;
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `idImage`,`suratSuaraSah`,`suratSuaraTidakSah`,`totalSuratSuara`,`totalPemilih`,`suaraDigunakan` FROM `form_c1_kesesuaian_tabulation` WHERE `idImage` IN (");
        int inputSize = map.r();
        l0.y.o.c.a(builder, inputSize);
        l0.y.i_2 statement = l0.y.i_2.c(builder.append(")").toString(), inputSize + 0);
        int argIndex = 1;
        for (int i = 0; i < map.r(); i++) {
            statement.d(argIndex, map.n(i));
            argIndex++;
        }
        Cursor cursor = l0.y.o.b.b(database, statement, false, null);
        try {
            int keyIndex = l0.w.z.b.C(cursor, "idImage");
            if (keyIndex == -1) {
                return;
            }
            int idImageIndex = l0.w.z.b.C(cursor, "idImage");
            int suratSuaraSahIndex = l0.w.z.b.C(cursor, "suratSuaraSah");
            int suratSuaraTidakSahIndex = l0.w.z.b.C(cursor, "suratSuaraTidakSah");
            int totalSuratSuaraIndex = l0.w.z.b.C(cursor, "totalSuratSuara");
            int totalPemilihIndex = l0.w.z.b.C(cursor, "totalPemilih");
            int suaraDigunakanIndex = l0.w.z.b.C(cursor, "suaraDigunakan");
            while (cursor.moveToNext()) {
                long key = cursor.getLong(keyIndex);
                if (map.h(key)) {
                    int idImage = idImageIndex == -1 ? 0 : cursor.getInt(idImageIndex);
                    // Each of the five value columns below goes through the same three-way
                    // mapping: an absent column or SQL NULL gives null, 0 gives false, and any
                    // other integer gives true.
                    Boolean suratSuaraSah;
                    if (suratSuaraSahIndex == -1) {
                        suratSuaraSah = null;
                    } else {
                        Integer value;
                        if (cursor.isNull(suratSuaraSahIndex)) {
                            value = null;
                        } else {
                            value = cursor.getInt(suratSuaraSahIndex);
                        }
                        suratSuaraSah = value == null ? null : Boolean.valueOf(value.intValue() != 0);
                    }
                    Boolean suratSuaraTidakSah;
                    if (suratSuaraTidakSahIndex == -1) {
                        suratSuaraTidakSah = null;
                    } else {
                        Integer value;
                        if (cursor.isNull(suratSuaraTidakSahIndex)) {
                            value = null;
                        } else {
                            value = cursor.getInt(suratSuaraTidakSahIndex);
                        }
                        suratSuaraTidakSah = value == null ? null : Boolean.valueOf(value.intValue() != 0);
                    }
                    Boolean totalSuratSuara;
                    if (totalSuratSuaraIndex == -1) {
                        totalSuratSuara = null;
                    } else {
                        Integer value;
                        if (cursor.isNull(totalSuratSuaraIndex)) {
                            value = null;
                        } else {
                            value = cursor.getInt(totalSuratSuaraIndex);
                        }
                        totalSuratSuara = value == null ? null : Boolean.valueOf(value.intValue() != 0);
                    }
                    Boolean totalPemilih;
                    if (totalPemilihIndex == -1) {
                        totalPemilih = null;
                    } else {
                        Integer value;
                        if (cursor.isNull(totalPemilihIndex)) {
                            value = null;
                        } else {
                            value = cursor.getInt(totalPemilihIndex);
                        }
                        totalPemilih = value == null ? null : Boolean.valueOf(value.intValue() != 0);
                    }
                    Boolean suaraDigunakan;
                    if (suaraDigunakanIndex == -1) {
                        suaraDigunakan = null;
                    } else {
                        Integer value;
                        if (cursor.isNull(suaraDigunakanIndex)) {
                            value = null;
                        } else {
                            value = cursor.getInt(suaraDigunakanIndex);
                        }
                        suaraDigunakan = value == null ? null : Boolean.valueOf(value.intValue() != 0);
                    }
                    map.p(key, new FormC1KesesuaianTabulation(idImage, suratSuaraSah, suratSuaraTidakSah, totalSuratSuara, totalPemilih, suaraDigunakan));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Here each key holds a list, not a single record. Each matching row is appended to the list
     * that map.k returns for its key, so one key can collect many votes. A row whose key gets null
     * from map.k is skipped.
     */
    public final void loadFormC1CandidateVotes(l0.f.e<ArrayList<FormC1KesesuaianTabulationCandidateVote>> map) {
        if (map.m()) {
            return;
        }
        // Split into batches of 999 keys per query
        if (map.r() > 999) {
            l0.f.e<ArrayList<FormC1KesesuaianTabulationCandidateVote>> batch = new l0.f.e<>(999);
            int size = map.r();
            int index = 0;
            outer: while (true) {
                int batchCount = 0;
                while (index < size) {
                    // Entries carry map.s(index) instead of null, and no map.q follows the
                    // recursive call. Rows are appended with list.add to the objects placed in the
                    // batch rather than passed back through p.
                    batch.p(map.n(index), map.s(index));
                    index++;
                    if (++batchCount == 999) {
                        loadFormC1CandidateVotes(batch);
                        batch = new l0.f.e<>(999);
                        continue outer;
                    }
                }
                if (batchCount > 0) {
                    loadFormC1CandidateVotes(batch);
                }
                return;
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `idImage`,`index`,`vote` FROM `form_c1_kesesuaian_tabulation_candidate_vote` WHERE `idImage` IN (");
        int inputSize = map.r();
        l0.y.o.c.a(builder, inputSize);
        l0.y.i_2 statement = l0.y.i_2.c(builder.append(")").toString(), inputSize + 0);
        int argIndex = 1;
        for (int i = 0; i < map.r(); i++) {
            statement.d(argIndex, map.n(i));
            argIndex++;
        }
        Cursor cursor = l0.y.o.b.b(database, statement, false, null);
        try {
            int keyIndex = l0.w.z.b.C(cursor, "idImage");
            if (keyIndex == -1) {
                return;
            }
            int idImageIndex = l0.w.z.b.C(cursor, "idImage");
            int indexIndex = l0.w.z.b.C(cursor, "index");
            int voteIndex = l0.w.z.b.C(cursor, "vote");
            while (cursor.moveToNext()) {
                ArrayList<FormC1KesesuaianTabulationCandidateVote> list = map.k(cursor.getLong(keyIndex));
                if (list != null) {
                    int idImage = idImageIndex == -1 ? 0 : cursor.getInt(idImageIndex);
                    int index = indexIndex == -1 ? 0 : cursor.getInt(indexIndex);
                    // vote has three states: an absent column or NULL gives null, 0 gives false,
                    // and anything else gives true.
                    Boolean vote;
                    if (voteIndex != -1) {
                        Integer value;
                        if (cursor.isNull(voteIndex)) {
                            value = null;
                        } else {
                            value = cursor.getInt(voteIndex);
                        }
                        if (value != null) {
                            vote = value.intValue() != 0;
                        } else {
                            vote = null;
                        }
                    } else {
                        vote = null;
                    }
                    // Rows are appended in cursor order. The query has no ORDER BY, so list order
                    // is whatever order the result returns.
                    list.add(new FormC1KesesuaianTabulationCandidateVote(idImage, index, vote));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same list-filling scheme as loadFormC1CandidateVotes, over
     * form_c1_tabulation_candidate_vote, but vote stays an int.
     */
    public final void loadTabulationCandidateVotes(l0.f.e<ArrayList<FormC1TabulationCandidateVote>> map) {
        if (map.m()) {
            return;
        }
        // Split into batches of 999 keys per query
        if (map.r() > 999) {
            l0.f.e<ArrayList<FormC1TabulationCandidateVote>> batch = new l0.f.e<>(999);
            int size = map.r();
            int index = 0;
            outer: while (true) {
                int batchCount = 0;
                while (index < size) {
                    // As in loadFormC1CandidateVotes, batch entries carry map.s(index), and no
                    // map.q follows, because rows go straight into those objects.
                    batch.p(map.n(index), map.s(index));
                    index++;
                    if (++batchCount == 999) {
                        loadTabulationCandidateVotes(batch);
                        batch = new l0.f.e<>(999);
                        continue outer;
                    }
                }
                if (batchCount > 0) {
                    loadTabulationCandidateVotes(batch);
                }
                return;
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `idImage`,`index`,`vote` FROM `form_c1_tabulation_candidate_vote` WHERE `idImage` IN (");
        int inputSize = map.r();
        l0.y.o.c.a(builder, inputSize);
        l0.y.i_2 statement = l0.y.i_2.c(builder.append(")").toString(), inputSize + 0);
        int argIndex = 1;
        for (int i = 0; i < map.r(); i++) {
            statement.d(argIndex, map.n(i));
            argIndex++;
        }
        Cursor cursor = l0.y.o.b.b(database, statement, false, null);
        try {
            int keyIndex = l0.w.z.b.C(cursor, "idImage");
            if (keyIndex == -1) {
                return;
            }
            int idImageIndex = l0.w.z.b.C(cursor, "idImage");
            int indexIndex = l0.w.z.b.C(cursor, "index");
            int voteIndex = l0.w.z.b.C(cursor, "vote");
            while (cursor.moveToNext()) {
                ArrayList<FormC1TabulationCandidateVote> list = map.k(cursor.getLong(keyIndex));
                if (list != null) {
                    int idImage = idImageIndex == -1 ? 0 : cursor.getInt(idImageIndex);
                    int index = indexIndex == -1 ? 0 : cursor.getInt(indexIndex);
                    // An absent vote column gives 0, so a stored 0 and a missing column look the
                    // same.
                    int vote = voteIndex == -1 ? 0 : cursor.getInt(voteIndex);
                    list.add(new FormC1TabulationCandidateVote(idImage, index, vote));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public ElectionFormDao(l0.y.g database) {
        this.database = database;
        // b() supplies the SQL and d binds one FormC1Tabulation into it. The seven positions in d
        // must stay in the same order as the seven column names in b()'s INSERT, or values land in
        // the wrong columns.
        tabulationInsertionAdapter = new l0.y.b(database) {
            @Override
            public void d(l0.a0.a.f.f statement, Object entity) {
                // The entity arrives as Object and is cast, so the adapter must only ever be given
                // FormC1Tabulation instances.
                FormC1Tabulation tabulation = (FormC1Tabulation) entity;
                long idImage = tabulation.idImage;
                statement.e.bindLong(1, idImage);
                long formType = tabulation.formType;
                statement.e.bindLong(2, formType);
                long suratSuaraSah = tabulation.suratSuaraSah;
                statement.e.bindLong(3, suratSuaraSah);
                long suratSuaraTidakSah = tabulation.suratSuaraTidakSah;
                statement.e.bindLong(4, suratSuaraTidakSah);
                long totalSuratSuara = tabulation.totalSuratSuara;
                statement.e.bindLong(5, totalSuratSuara);
                long totalPemilih = tabulation.totalPemilih;
                statement.e.bindLong(6, totalPemilih);
                long suaraDigunakan = tabulation.suaraDigunakan;
                statement.e.bindLong(7, suaraDigunakan);
            }

            @Override
            public String b() {
                // OR REPLACE makes a row that breaks a uniqueness constraint replace the existing
                // row instead of failing the insert.
                return "INSERT OR REPLACE INTO `form_c1_tabulation` (`idImage`,`formType`,`suratSuaraSah`,`suratSuaraTidakSah`,`totalSuratSuara`,`totalPemilih`,`suaraDigunakan`) VALUES (?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * database.b and database.c run first, then the adapter's e over the whole list. database.m is
     * reached only when e returns normally, while database.g runs in the finally on every path, so
     * a throw partway through skips m but still reaches g.
     */
    public void insertTabulations(List<FormC1Tabulation> tabulation) {
        database.b();
        database.c();
        try {
            tabulationInsertionAdapter.e(tabulation);
            database.m();
        } finally {
            database.g();
        }
    }

    /** The tabulation of one image with its related rows; re-read whenever one of their tables changes. */
    @Override
    @SuppressWarnings("unchecked")
    public LiveData<FormC1TabulationComplete> getTabulationComplete(int idImage) {
        // The statement is built and bound once per call and handed to FormDetailLoader, which
        // reruns it on each load and calls its i() from finalize.
        l0.y.i_2 statement = l0.y.i_2.c("SELECT * FROM form_c1_tabulation WHERE idImage = ?", 1);
        statement.d(1, idImage);
        // The names are the query's own table plus the six tables read by the six load methods; a
        // table newly read by the loader must be added here too.
        return database.getInvalidationTracker().createLiveData(new String[]{"election_page", "form_c1_error",
                "form_c1_kesesuaian", "form_c1_kesesuaian_tabulation", "form_c1_kesesuaian_tabulation_candidate_vote",
                "form_c1_tabulation_candidate_vote", "form_c1_tabulation"}, true, new FormDetailLoader(this, statement));
    }
}
