/*
 * Stores and reads `election` rows together with their `candidates` and `election_page` children.
 * On write, an Election's nested chain of Tps, Kelurahan, Kecamatan, Kabupaten and Provinsi is
 * flattened into sixteen positional parameters, and every column below a missing link is bound as
 * NULL. The two read methods run the parent query and collect each distinct election id into two
 * keyed maps. They fill those maps with one IN query per child table, split into batches of at
 * most 999 keys, then walk the parent cursor a second time to assemble ElectionWithRelation
 * values. The UPDATE and DELETE statement holders are built once in the constructor and kept in
 * final fields.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.election.form.Candidate;
import app.election.form.Election;
import app.election.form.ElectionPage;
import app.election.form.ElectionWithRelation;
import app.election.form.Kabupaten;
import app.election.form.Kecamatan;
import app.election.form.Kelurahan;
import app.election.form.Provinsi;
import app.election.form.Tps;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements TpsDao over a single database object; every field is final and assigned only in the
 * constructor, so one instance holds one set of statement holders for its whole life.
 */
public final class ElectionDaoImpl implements TpsDao {
  /**
   * Shared by the statement holders built in the constructor and by every query and insert in this
   * class.
   */
  public final l0.y.g database;

  /**
   * Built over database with the INSERT text and binding logic defined in the constructor;
   * insertAll hands its list to this object's e().
   */
  public final l0.y.b<Election> electionInsertionAdapter;

  /**
   * Its b() returns an UPDATE that sets isCreatePdf to 1 for the one row whose id matches the
   * single parameter.
   */
  public final l0.y.l markPdfQuery;

  /**
   * Its b() returns an UPDATE that sets isZipped to 1 for the one row whose id matches the single
   * parameter.
   */
  public final l0.y.l markZippedQuery;

  /**
   * Its b() returns a DELETE that removes the row whose id matches the single parameter.
   */
  public final l0.y.l deleteQuery;

  /**
   * Builds every statement holder from the same database instance, so all of them act on the
   * database the DAO was created with.
   */
  public ElectionDaoImpl(l0.y.g database) {
    this.database = database;
    this.electionInsertionAdapter = new l0.y.b<Election>(database) {
      @Override
      public String b() {
        // INSERT OR IGNORE makes SQLite skip a row that breaks a uniqueness constraint, such as a
        // repeated id, and keep the stored row instead of failing. The column order here fixes the
        // parameter positions that d() binds, 1 through 16, so the two must be changed together.
        return "INSERT OR IGNORE INTO `election` (`id`,`jenis`,`pemilihan`,`electionType`,`isCreatePdf`,`isZipped`,`tps_kodeTps`,`tps_name`,`tps_kelurahan_id`,`tps_kelurahan_name`,`tps_kelurahan_kecamatan_id`,`tps_kelurahan_kecamatan_name`,`tps_kelurahan_kecamatan_kotaKabupaten_id`,`tps_kelurahan_kecamatan_kotaKabupaten_name`,`tps_kelurahan_kecamatan_kotaKabupaten_provinsi_id`,`tps_kelurahan_kecamatan_kotaKabupaten_provinsi_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Election into the sixteen parameters of the INSERT. Scalar fields go to slots 1
      // to 6 and the Tps chain to slots 7 to 16. Each level of the chain has an else branch that
      // binds NULL for its own slots and all deeper ones, so every slot gets a value on every
      // path.
      @Override
      public void d(l0.a0.a.f.f stmt, Election value) {
        // A null id is stored as SQL NULL rather than as a string.
        if (value.id == null) {
          stmt.e.bindNull(1);
        } else {
          stmt.e.bindString(1, value.id);
        }
        // The Java field kind feeds the `jenis` column in slot 2; the field and column names
        // differ.
        stmt.e.bindLong(2, value.kind);
        // The Java field electionName feeds the `pemilihan` column in slot 3.
        if (value.electionName == null) {
          stmt.e.bindNull(3);
        } else {
          stmt.e.bindString(3, value.electionName);
        }
        if (value.electionType == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, value.electionType);
        }
        final int _tmp;
        // Booleans are stored as the integers 1 and 0; the read methods treat any nonzero value as
        // true.
        _tmp = value.isCreatePdf ? 1 : 0;
        stmt.e.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isZipped ? 1 : 0;
        stmt.e.bindLong(6, _tmp_1);
        // Tps fills slots 7 and 8, and its nested objects fill slots 9 to 16 in pairs of id and
        // name.
        final Tps _tmpTps = value.tps;
        if (_tmpTps != null) {
          if (_tmpTps.kodeTps == null) {
            stmt.e.bindNull(7);
          } else {
            stmt.e.bindString(7, _tmpTps.kodeTps);
          }
          if (_tmpTps.name == null) {
            stmt.e.bindNull(8);
          } else {
            stmt.e.bindString(8, _tmpTps.name);
          }
          // Kelurahan fills slots 9 and 10. If it is null, the else branch clears 9 through 16.
          final Kelurahan _tmpKelurahan = _tmpTps.kelurahan;
          if (_tmpKelurahan != null) {
            if (_tmpKelurahan.id == null) {
              stmt.e.bindNull(9);
            } else {
              stmt.e.bindString(9, _tmpKelurahan.id);
            }
            if (_tmpKelurahan.name == null) {
              stmt.e.bindNull(10);
            } else {
              stmt.e.bindString(10, _tmpKelurahan.name);
            }
            // Kecamatan is the Kelurahan's parent and fills slots 11 and 12; if it is null, 11
            // through 16 are bound as NULL.
            final Kecamatan _tmpKecamatan = _tmpKelurahan.parent;
            if (_tmpKecamatan != null) {
              if (_tmpKecamatan.id == null) {
                stmt.e.bindNull(11);
              } else {
                stmt.e.bindString(11, _tmpKecamatan.id);
              }
              if (_tmpKecamatan.name == null) {
                stmt.e.bindNull(12);
              } else {
                stmt.e.bindString(12, _tmpKecamatan.name);
              }
              // Kabupaten is the Kecamatan's parent and fills slots 13 and 14; if it is null, 13
              // through 16 are bound as NULL.
              final Kabupaten _tmpKotaKabupaten = _tmpKecamatan.parent;
              if (_tmpKotaKabupaten != null) {
                if (_tmpKotaKabupaten.id == null) {
                  stmt.e.bindNull(13);
                } else {
                  stmt.e.bindString(13, _tmpKotaKabupaten.id);
                }
                if (_tmpKotaKabupaten.name == null) {
                  stmt.e.bindNull(14);
                } else {
                  stmt.e.bindString(14, _tmpKotaKabupaten.name);
                }
                // Provinsi is the innermost level and fills slots 15 and 16.
                final Provinsi _tmpProvinsi = _tmpKotaKabupaten.parent;
                if (_tmpProvinsi != null) {
                  if (_tmpProvinsi.id == null) {
                    stmt.e.bindNull(15);
                  } else {
                    stmt.e.bindString(15, _tmpProvinsi.id);
                  }
                  if (_tmpProvinsi.name == null) {
                    stmt.e.bindNull(16);
                  } else {
                    stmt.e.bindString(16, _tmpProvinsi.name);
                  }
                } else {
                  // A Kabupaten without a Provinsi leaves only the last two columns NULL.
                  stmt.e.bindNull(15);
                  stmt.e.bindNull(16);
                }
              } else {
                // A Kecamatan without a Kabupaten clears the Kabupaten pair and the Provinsi pair
                // below it.
                stmt.e.bindNull(13);
                stmt.e.bindNull(14);
                stmt.e.bindNull(15);
                stmt.e.bindNull(16);
              }
            } else {
              // A Kelurahan without a Kecamatan clears the six columns from slot 11 to 16.
              stmt.e.bindNull(11);
              stmt.e.bindNull(12);
              stmt.e.bindNull(13);
              stmt.e.bindNull(14);
              stmt.e.bindNull(15);
              stmt.e.bindNull(16);
            }
          } else {
            // A Tps without a Kelurahan keeps its own code and name in slots 7 and 8 but clears 9
            // through 16.
            stmt.e.bindNull(9);
            stmt.e.bindNull(10);
            stmt.e.bindNull(11);
            stmt.e.bindNull(12);
            stmt.e.bindNull(13);
            stmt.e.bindNull(14);
            stmt.e.bindNull(15);
            stmt.e.bindNull(16);
          }
        } else {
          // A null tps makes all ten location columns NULL. On read, such a row yields an Election
          // whose tps is null, because getElectionsByTps rebuilds a Tps only when one of these ten
          // columns is non-null.
          stmt.e.bindNull(7);
          stmt.e.bindNull(8);
          stmt.e.bindNull(9);
          stmt.e.bindNull(10);
          stmt.e.bindNull(11);
          stmt.e.bindNull(12);
          stmt.e.bindNull(13);
          stmt.e.bindNull(14);
          stmt.e.bindNull(15);
          stmt.e.bindNull(16);
        }
      }
    };
    // Parameter 1 of this UPDATE is the election id.
    this.markPdfQuery = new l0.y.l(database) {
      @Override
      public String b() {
        final String _query = "UPDATE election SET isCreatePdf = 1 WHERE id = ?";
        return _query;
      }
    };
    // Same pattern as markPdfQuery, but for the isZipped column.
    this.markZippedQuery = new l0.y.l(database) {
      @Override
      public String b() {
        final String _query = "UPDATE election SET isZipped = 1 WHERE id = ?";
        return _query;
      }
    };
    new AtomicBoolean(false);
    // Parameter 1 of this DELETE is the election id; only election rows are deleted, not
    // candidates or pages.
    this.deleteQuery = new l0.y.l(database) {
      @Override
      public String b() {
        final String _query = "DELETE FROM election WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Appends Candidate objects to the lists already stored in _map, keyed by electionId. The caller
   * must put a non-null list under each key first, and this method only adds to those lists. Rows
   * whose electionId is not a key are skipped, and an empty map returns at once without querying.
   */
  public final void loadCandidatesInto(final l0.f.a<String, ArrayList<Candidate>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of 999 and load each chunk separately.
    if (_map.g > 999) {
      l0.f.a<String, ArrayList<Candidate>> _tmpInnerMap = new l0.f.a<String, ArrayList<Candidate>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.g;
      while (_mapIndex < _limit) {
        // The inner map receives the same list objects as _map, so candidates added during a
        // recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.h(_mapIndex), _map.k(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadCandidatesInto(_tmpInnerMap);
          // A fresh inner map is started after each full batch, so a batch is never resent.
          _tmpInnerMap = new l0.f.a<String, ArrayList<Candidate>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; when _map.g is an exact multiple of 999, _tmpIndex is 0
      // here and no extra call is made.
      if (_tmpIndex > 0) {
        loadCandidatesInto(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `index`,`id`,`nomorUrut`,`nama`,`electionId` FROM `candidates` WHERE `electionId` IN (");
    final int _inputSize = __mapKeySet.size();
    // The IN list is filled by l0.y.o.c.a from _inputSize before the closing parenthesis; the loop
    // below binds one parameter per key.
    l0.y.o.c.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is sized to exactly one argument per key, with no other parameters in the
    // query.
    final l0.y.i_2 statement = l0.y.i_2.c(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Arguments are bound from index 1 in key-set iteration order; a null key goes through e()
    // instead of f().
    for (String _item : __mapKeySet) {
      if (_item == null) {
        statement.e(_argIndex);
      } else {
        statement.f(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is closed in the finally block on every exit, including the early return when the
    // key column is absent.
    final Cursor _cursor = l0.y.o.b.b(database, statement, false, null);
    try {
      final int _itemKeyIndex = l0.w.z.b.C(_cursor, "electionId");
      // Without an electionId column, rows cannot be matched to keys, so the method returns and
      // leaves every list unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIndex = l0.w.z.b.C(_cursor, "index");
      final int _cursorIndexOfId = l0.w.z.b.C(_cursor, "id");
      final int _cursorIndexOfNomorUrut = l0.w.z.b.C(_cursor, "nomorUrut");
      final int _cursorIndexOfNama = l0.w.z.b.C(_cursor, "nama");
      final int _cursorIndexOfElectionId = l0.w.z.b.C(_cursor, "electionId");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // The value read from electionId is looked up in the caller's map; a missing entry skips
        // the row rather than creating a list.
        final ArrayList<Candidate> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Candidate _item_1;
          final int _tmpIndex;
          // Each column index is checked separately; an absent numeric column defaults to 0 and an
          // absent text column to null instead of failing.
          if (_cursorIndexOfIndex == -1) {
            _tmpIndex = 0;
          } else {
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          }
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final int _tmpNomorUrut;
          if (_cursorIndexOfNomorUrut == -1) {
            _tmpNomorUrut = 0;
          } else {
            _tmpNomorUrut = _cursor.getInt(_cursorIndexOfNomorUrut);
          }
          final String _tmpNama;
          if (_cursorIndexOfNama == -1) {
            _tmpNama = null;
          } else {
            _tmpNama = _cursor.getString(_cursorIndexOfNama);
          }
          final String _tmpElectionId;
          if (_cursorIndexOfElectionId == -1) {
            _tmpElectionId = null;
          } else {
            _tmpElectionId = _cursor.getString(_cursorIndexOfElectionId);
          }
          // Argument order must match the Candidate constructor: index, id, nomorUrut, nama,
          // electionId.
          _item_1 = new Candidate(_tmpIndex,_tmpId,_tmpNomorUrut,_tmpNama,_tmpElectionId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the caller's page lists with the same batching, matching and cursor handling as
   * loadCandidatesInto, but from `election_page`. The lists must already be in _map, and the
   * method only appends to them.
   */
  public final void loadPagesInto(final l0.f.a<String, ArrayList<ElectionPage>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of 999 and load each chunk separately.
    if (_map.g > 999) {
      l0.f.a<String, ArrayList<ElectionPage>> _tmpInnerMap = new l0.f.a<String, ArrayList<ElectionPage>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.g;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.h(_mapIndex), _map.k(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadPagesInto(_tmpInnerMap);
          _tmpInnerMap = new l0.f.a<String, ArrayList<ElectionPage>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadPagesInto(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Fifteen columns are selected, and their order matches the arguments of the ElectionPage
    // constructor below.
    _stringBuilder.append("SELECT `id`,`electionId`,`kind`,`number`,`currentStageIndex`,`takePhotoAttempt`,`photoPath`,`croppedPhotoPath`,`correctedPhotoPath`,`perspectiveCorrectionError`,`isCorrected`,`idImage`,`isSaved`,`hashDocumentCropped`,`hashDocumentCorrected` FROM `election_page` WHERE `electionId` IN (");
    final int _inputSize = __mapKeySet.size();
    l0.y.o.c.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final l0.y.i_2 statement = l0.y.i_2.c(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        statement.e(_argIndex);
      } else {
        statement.f(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = l0.y.o.b.b(database, statement, false, null);
    try {
      // The column that matches a row to its map key is resolved first; if it is absent, nothing
      // is added.
      final int _itemKeyIndex = l0.w.z.b.C(_cursor, "electionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = l0.w.z.b.C(_cursor, "id");
      final int _cursorIndexOfElectionId = l0.w.z.b.C(_cursor, "electionId");
      final int _cursorIndexOfKind = l0.w.z.b.C(_cursor, "kind");
      final int _cursorIndexOfNumber = l0.w.z.b.C(_cursor, "number");
      final int _cursorIndexOfCurrentStageIndex = l0.w.z.b.C(_cursor, "currentStageIndex");
      final int _cursorIndexOfTakePhotoAttempt = l0.w.z.b.C(_cursor, "takePhotoAttempt");
      final int _cursorIndexOfPhotoPath = l0.w.z.b.C(_cursor, "photoPath");
      final int _cursorIndexOfCroppedPhotoPath = l0.w.z.b.C(_cursor, "croppedPhotoPath");
      final int _cursorIndexOfCorrectedPhotoPath = l0.w.z.b.C(_cursor, "correctedPhotoPath");
      final int _cursorIndexOfPerspectiveCorrectionError = l0.w.z.b.C(_cursor, "perspectiveCorrectionError");
      final int _cursorIndexOfIsCorrected = l0.w.z.b.C(_cursor, "isCorrected");
      final int _cursorIndexOfIdImage = l0.w.z.b.C(_cursor, "idImage");
      final int _cursorIndexOfIsSaved = l0.w.z.b.C(_cursor, "isSaved");
      final int _cursorIndexOfHashDocumentCropped = l0.w.z.b.C(_cursor, "hashDocumentCropped");
      final int _cursorIndexOfHashDocumentCorrected = l0.w.z.b.C(_cursor, "hashDocumentCorrected");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose electionId has no list in _map are ignored.
        final ArrayList<ElectionPage> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ElectionPage _item_1;
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpElectionId;
          if (_cursorIndexOfElectionId == -1) {
            _tmpElectionId = null;
          } else {
            _tmpElectionId = _cursor.getString(_cursorIndexOfElectionId);
          }
          final int _tmpKind;
          // kind, number, currentStageIndex and takePhotoAttempt each fall back to 0 only when the
          // column itself is absent.
          if (_cursorIndexOfKind == -1) {
            _tmpKind = 0;
          } else {
            _tmpKind = _cursor.getInt(_cursorIndexOfKind);
          }
          final int _tmpNumber;
          if (_cursorIndexOfNumber == -1) {
            _tmpNumber = 0;
          } else {
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          }
          final int _tmpCurrentStageIndex;
          if (_cursorIndexOfCurrentStageIndex == -1) {
            _tmpCurrentStageIndex = 0;
          } else {
            _tmpCurrentStageIndex = _cursor.getInt(_cursorIndexOfCurrentStageIndex);
          }
          final int _tmpTakePhotoAttempt;
          if (_cursorIndexOfTakePhotoAttempt == -1) {
            _tmpTakePhotoAttempt = 0;
          } else {
            _tmpTakePhotoAttempt = _cursor.getInt(_cursorIndexOfTakePhotoAttempt);
          }
          final String _tmpPhotoPath;
          if (_cursorIndexOfPhotoPath == -1) {
            _tmpPhotoPath = null;
          } else {
            _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
          }
          final String _tmpCroppedPhotoPath;
          if (_cursorIndexOfCroppedPhotoPath == -1) {
            _tmpCroppedPhotoPath = null;
          } else {
            _tmpCroppedPhotoPath = _cursor.getString(_cursorIndexOfCroppedPhotoPath);
          }
          final String _tmpCorrectedPhotoPath;
          if (_cursorIndexOfCorrectedPhotoPath == -1) {
            _tmpCorrectedPhotoPath = null;
          } else {
            _tmpCorrectedPhotoPath = _cursor.getString(_cursorIndexOfCorrectedPhotoPath);
          }
          final String _tmpPerspectiveCorrectionError;
          if (_cursorIndexOfPerspectiveCorrectionError == -1) {
            _tmpPerspectiveCorrectionError = null;
          } else {
            _tmpPerspectiveCorrectionError = _cursor.getString(_cursorIndexOfPerspectiveCorrectionError);
          }
          final boolean _tmpIsCorrected;
          // isCorrected is a plain boolean: an absent column gives false, and any nonzero stored
          // value gives true.
          if (_cursorIndexOfIsCorrected == -1) {
            _tmpIsCorrected = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCorrected);
            _tmpIsCorrected = _tmp != 0;
          }
          final Integer _tmpIdImage;
          // idImage stays null for a NULL cell instead of becoming 0, because isNull is checked
          // before getInt.
          if (_cursorIndexOfIdImage == -1 || _cursor.isNull(_cursorIndexOfIdImage)) {
            _tmpIdImage = null;
          } else {
            _tmpIdImage = _cursor.getInt(_cursorIndexOfIdImage);
          }
          // isSaved has three states: an absent column or a NULL cell gives null, 0 gives false,
          // and any other integer gives true, so 2 also reads as true.
          final Boolean _tmpIsSaved;
          if (_cursorIndexOfIsSaved == -1) {
            _tmpIsSaved = null;
          } else {
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
          }
          final String _tmpHashDocumentCropped;
          if (_cursorIndexOfHashDocumentCropped == -1) {
            _tmpHashDocumentCropped = null;
          } else {
            _tmpHashDocumentCropped = _cursor.getString(_cursorIndexOfHashDocumentCropped);
          }
          final String _tmpHashDocumentCorrected;
          if (_cursorIndexOfHashDocumentCorrected == -1) {
            _tmpHashDocumentCorrected = null;
          } else {
            _tmpHashDocumentCorrected = _cursor.getString(_cursorIndexOfHashDocumentCorrected);
          }
          // Fifteen values are passed in the same order as the SELECT column list.
          _item_1 = new ElectionPage(_tmpId,_tmpElectionId,_tmpKind,_tmpNumber,_tmpCurrentStageIndex,_tmpTakePhotoAttempt,_tmpPhotoPath,_tmpCroppedPhotoPath,_tmpCorrectedPhotoPath,_tmpPerspectiveCorrectionError,_tmpIsCorrected,_tmpIdImage,_tmpIsSaved,_tmpHashDocumentCropped,_tmpHashDocumentCorrected);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns a LiveData of every election whose tps_kodeTps and electionType both equal the
   * arguments, each with its candidates and pages attached. The work runs in a Callable passed to
   * database.e.b together with the three table names it reads.
   */
  @Override
  public LiveData<List<ElectionWithRelation>> getElectionsByTps(final String kodeTps,
      final String type) {
    // Both conditions use '=', so a null argument, bound as NULL, matches no row under SQL
    // comparison rules and yields an empty list.
    final String _sql = "SELECT * FROM election WHERE tps_kodeTps = ? AND electionType = ?";
    final l0.y.i_2 statement = l0.y.i_2.c(_sql, 2);
    int _argIndex = 1;
    if (kodeTps == null) {
      statement.e(_argIndex);
    } else {
      statement.f(_argIndex, kodeTps);
    }
    _argIndex = 2;
    if (type == null) {
      statement.e(_argIndex);
    } else {
      statement.f(_argIndex, type);
    }
    // The names candidates, election_page and election cover every table this callable reads.
    return database.e.b(new String[]{"candidates","election_page","election"}, true, new Callable<List<ElectionWithRelation>>() {
      @Override
      public List<ElectionWithRelation> call() throws Exception {
        // c() is paired with g() in the outer finally, and m() is reached only after the whole
        // result list is built, so a failure partway through skips m() but still runs g().
        database.c();
        try {
          final Cursor _cursor = l0.y.o.b.b(database, statement, true, null);
          try {
            // Column positions are looked up once, before the loops, and are reused for every row
            // in both passes.
            final int _cursorIndexOfId = l0.w.z.b.D(_cursor, "id");
            final int _cursorIndexOfJenis = l0.w.z.b.D(_cursor, "jenis");
            final int _cursorIndexOfPemilihan = l0.w.z.b.D(_cursor, "pemilihan");
            final int _cursorIndexOfElectionType = l0.w.z.b.D(_cursor, "electionType");
            final int _cursorIndexOfIsCreatePdf = l0.w.z.b.D(_cursor, "isCreatePdf");
            final int _cursorIndexOfIsZipped = l0.w.z.b.D(_cursor, "isZipped");
            final int _cursorIndexOfKodeTps = l0.w.z.b.D(_cursor, "tps_kodeTps");
            final int _cursorIndexOfName = l0.w.z.b.D(_cursor, "tps_name");
            final int _cursorIndexOfId_1 = l0.w.z.b.D(_cursor, "tps_kelurahan_id");
            final int _cursorIndexOfName_1 = l0.w.z.b.D(_cursor, "tps_kelurahan_name");
            final int _cursorIndexOfId_2 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_id");
            final int _cursorIndexOfName_2 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_name");
            final int _cursorIndexOfId_3 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_kotaKabupaten_id");
            final int _cursorIndexOfName_3 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_kotaKabupaten_name");
            final int _cursorIndexOfId_4 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_kotaKabupaten_provinsi_id");
            final int _cursorIndexOfName_4 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_kotaKabupaten_provinsi_name");
            // Both maps are keyed by election id; the lists placed here are the ones the loaders
            // append to and the ones later attached to each result.
            final l0.f.a<String, ArrayList<Candidate>> _collectionCandidates = new l0.f.a<String, ArrayList<Candidate>>();
            final l0.f.a<String, ArrayList<ElectionPage>> _collectionPages = new l0.f.a<String, ArrayList<ElectionPage>>();
            // First pass: each distinct id gets exactly one empty list in each map, and a repeated
            // id reuses the list already there.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (_collectionCandidates.get(_tmpKey) == null) {
                _collectionCandidates.put(_tmpKey, new ArrayList<Candidate>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (_collectionPages.get(_tmpKey_1) == null) {
                _collectionPages.put(_tmpKey_1, new ArrayList<ElectionPage>());
              }
            }
            // Rewinding to position -1 makes the next moveToNext land on the first row, so the
            // second pass sees every row again.
            _cursor.moveToPosition(-1);
            // The children of all collected ids are loaded now, with at most one IN query per 999
            // ids for each table, instead of one query per parent row.
            loadCandidatesInto(_collectionCandidates);
            loadPagesInto(_collectionPages);
            // The list is sized to the parent row count; each row adds exactly one
            // ElectionWithRelation.
            final List<ElectionWithRelation> _result = new ArrayList<ElectionWithRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Election _tmpElection;
              // An Election is null only when all sixteen columns are NULL. Each nested level is
              // built when any of its own or deeper columns is non-null. Example: if only the two
              // provinsi columns hold values, Tps, Kelurahan, Kecamatan and Kabupaten are all
              // built with null ids and names so the chain can reach the filled Provinsi.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfJenis) && _cursor.isNull(_cursorIndexOfPemilihan) && _cursor.isNull(_cursorIndexOfElectionType) && _cursor.isNull(_cursorIndexOfIsCreatePdf) && _cursor.isNull(_cursorIndexOfIsZipped) && _cursor.isNull(_cursorIndexOfKodeTps) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4)) {
                _tmpElection = null;
              } else {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final int _tmpJenis;
                // jenis is read with getInt and needs no null check because it is a primitive; a
                // NULL cell gives 0.
                _tmpJenis = _cursor.getInt(_cursorIndexOfJenis);
                final String _tmpPemilihan;
                _tmpPemilihan = _cursor.getString(_cursorIndexOfPemilihan);
                final String _tmpElectionType;
                _tmpElectionType = _cursor.getString(_cursorIndexOfElectionType);
                final boolean _tmpIsCreatePdf;
                final int _tmp;
                // A stored flag counts as true when it is nonzero, the reverse of the 1 or 0
                // written by the insert.
                _tmp = _cursor.getInt(_cursorIndexOfIsCreatePdf);
                _tmpIsCreatePdf = _tmp != 0;
                final boolean _tmpIsZipped;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsZipped);
                _tmpIsZipped = _tmp_1 != 0;
                final Tps _tmpTps;
                if (_cursor.isNull(_cursorIndexOfKodeTps) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4)) {
                  _tmpTps = null;
                } else {
                  final String _tmpKodeTps;
                  _tmpKodeTps = _cursor.getString(_cursorIndexOfKodeTps);
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                  final Kelurahan _tmpKelurahan;
                  if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4)) {
                    _tmpKelurahan = null;
                  } else {
                    final String _tmpId_1;
                    _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                    final String _tmpName_1;
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                    final Kecamatan _tmpKecamatan;
                    if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4)) {
                      _tmpKecamatan = null;
                    } else {
                      final String _tmpId_2;
                      _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
                      final String _tmpName_2;
                      _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
                      final Kabupaten _tmpKotaKabupaten;
                      if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4)) {
                        _tmpKotaKabupaten = null;
                      } else {
                        final String _tmpId_3;
                        _tmpId_3 = _cursor.getString(_cursorIndexOfId_3);
                        final String _tmpName_3;
                        _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
                        final Provinsi _tmpProvinsi;
                        // The innermost check looks only at the two provinsi columns; the outer
                        // checks repeat these columns because a deeper value forces its parents to
                        // exist.
                        if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4)) {
                          _tmpProvinsi = null;
                        } else {
                          final String _tmpId_4;
                          _tmpId_4 = _cursor.getString(_cursorIndexOfId_4);
                          final String _tmpName_4;
                          _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
                          _tmpProvinsi = new Provinsi(_tmpId_4,_tmpName_4);
                        }
                        _tmpKotaKabupaten = new Kabupaten(_tmpId_3,_tmpName_3,_tmpProvinsi);
                      }
                      _tmpKecamatan = new Kecamatan(_tmpId_2,_tmpName_2,_tmpKotaKabupaten);
                    }
                    _tmpKelurahan = new Kelurahan(_tmpId_1,_tmpName_1,_tmpKecamatan);
                  }
                  _tmpTps = new Tps(_tmpKodeTps,_tmpName,_tmpKelurahan);
                }
                _tmpElection = new Election(_tmpId,_tmpJenis,_tmpPemilihan,_tmpTps,_tmpElectionType,_tmpIsCreatePdf,_tmpIsZipped);
              }
              // A fresh empty list is used when the id has no entry, so each ElectionWithRelation
              // gets a non-null candidate list and page list.
              ArrayList<Candidate> _tmpCandidatesCollection = _collectionCandidates.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpCandidatesCollection == null) {
                _tmpCandidatesCollection = new ArrayList<Candidate>();
              }
              ArrayList<ElectionPage> _tmpPagesCollection = _collectionPages.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpPagesCollection == null) {
                _tmpPagesCollection = new ArrayList<ElectionPage>();
              }
              final ElectionWithRelation _item = new ElectionWithRelation(_tmpElection,_tmpCandidatesCollection,_tmpPagesCollection);
              _result.add(_item);
            }
            // m() runs only once every row has been converted; an exception in either pass or in a
            // loader skips it.
            database.m();
            return _result;
          } finally {
            // The cursor is closed before g() runs in the outer finally.
            _cursor.close();
          }
        } finally {
          database.g();
        }
      }

      // statement.i() runs only when this Callable is finalized. call() does not invoke it, so the
      // same bound statement serves every call() on this object.
      @Override
      public void finalize() {
        statement.i();
      }
    });
  }

  /**
   * Returns a LiveData of one election with the given id and its children, or null when no row
   * matches. It uses the same two-pass loading as getElectionsByTps.
   */
  @Override
  public LiveData<ElectionWithRelation> getElectionById(final String id) {
    final String _sql = "SELECT * FROM election WHERE id = ?";
    final l0.y.i_2 statement = l0.y.i_2.c(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which matches no row under '=', so the result is null.
    if (id == null) {
      statement.e(_argIndex);
    } else {
      statement.f(_argIndex, id);
    }
    // Passes the same three table names and flag as getElectionsByTps.
    return database.e.b(new String[]{"candidates","election_page","election"}, true, new Callable<ElectionWithRelation>() {
      @Override
      public ElectionWithRelation call() throws Exception {
        database.c();
        try {
          final Cursor _cursor = l0.y.o.b.b(database, statement, true, null);
          try {
            final int _cursorIndexOfId = l0.w.z.b.D(_cursor, "id");
            final int _cursorIndexOfJenis = l0.w.z.b.D(_cursor, "jenis");
            final int _cursorIndexOfPemilihan = l0.w.z.b.D(_cursor, "pemilihan");
            final int _cursorIndexOfElectionType = l0.w.z.b.D(_cursor, "electionType");
            final int _cursorIndexOfIsCreatePdf = l0.w.z.b.D(_cursor, "isCreatePdf");
            final int _cursorIndexOfIsZipped = l0.w.z.b.D(_cursor, "isZipped");
            final int _cursorIndexOfKodeTps = l0.w.z.b.D(_cursor, "tps_kodeTps");
            final int _cursorIndexOfName = l0.w.z.b.D(_cursor, "tps_name");
            final int _cursorIndexOfId_1 = l0.w.z.b.D(_cursor, "tps_kelurahan_id");
            final int _cursorIndexOfName_1 = l0.w.z.b.D(_cursor, "tps_kelurahan_name");
            final int _cursorIndexOfId_2 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_id");
            final int _cursorIndexOfName_2 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_name");
            final int _cursorIndexOfId_3 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_kotaKabupaten_id");
            final int _cursorIndexOfName_3 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_kotaKabupaten_name");
            final int _cursorIndexOfId_4 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_kotaKabupaten_provinsi_id");
            final int _cursorIndexOfName_4 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_kotaKabupaten_provinsi_name");
            final l0.f.a<String, ArrayList<Candidate>> _collectionCandidates = new l0.f.a<String, ArrayList<Candidate>>();
            final l0.f.a<String, ArrayList<ElectionPage>> _collectionPages = new l0.f.a<String, ArrayList<ElectionPage>>();
            // Every returned row contributes a key here, even though only the first row becomes
            // the result; with several matching rows, the children of all of them are queried.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (_collectionCandidates.get(_tmpKey) == null) {
                _collectionCandidates.put(_tmpKey, new ArrayList<Candidate>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (_collectionPages.get(_tmpKey_1) == null) {
                _collectionPages.put(_tmpKey_1, new ArrayList<ElectionPage>());
              }
            }
            // Rewinding lets moveToFirst below start again from the first row after the key pass
            // has reached the end.
            _cursor.moveToPosition(-1);
            loadCandidatesInto(_collectionCandidates);
            loadPagesInto(_collectionPages);
            final ElectionWithRelation _result;
            // Only the first row is converted; with zero rows, moveToFirst fails and the result is
            // null.
            if (_cursor.moveToFirst()) {
              final Election _tmpElection;
              // The same null rule and nested-level rule as in getElectionsByTps decide whether
              // the Election and each location level exist.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfJenis) && _cursor.isNull(_cursorIndexOfPemilihan) && _cursor.isNull(_cursorIndexOfElectionType) && _cursor.isNull(_cursorIndexOfIsCreatePdf) && _cursor.isNull(_cursorIndexOfIsZipped) && _cursor.isNull(_cursorIndexOfKodeTps) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4)) {
                _tmpElection = null;
              } else {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final int _tmpJenis;
                _tmpJenis = _cursor.getInt(_cursorIndexOfJenis);
                final String _tmpPemilihan;
                _tmpPemilihan = _cursor.getString(_cursorIndexOfPemilihan);
                final String _tmpElectionType;
                _tmpElectionType = _cursor.getString(_cursorIndexOfElectionType);
                final boolean _tmpIsCreatePdf;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCreatePdf);
                _tmpIsCreatePdf = _tmp != 0;
                final boolean _tmpIsZipped;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsZipped);
                _tmpIsZipped = _tmp_1 != 0;
                final Tps _tmpTps;
                if (_cursor.isNull(_cursorIndexOfKodeTps) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4)) {
                  _tmpTps = null;
                } else {
                  final String _tmpKodeTps;
                  _tmpKodeTps = _cursor.getString(_cursorIndexOfKodeTps);
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                  final Kelurahan _tmpKelurahan;
                  if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4)) {
                    _tmpKelurahan = null;
                  } else {
                    final String _tmpId_1;
                    _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                    final String _tmpName_1;
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                    final Kecamatan _tmpKecamatan;
                    if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4)) {
                      _tmpKecamatan = null;
                    } else {
                      final String _tmpId_2;
                      _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
                      final String _tmpName_2;
                      _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
                      final Kabupaten _tmpKotaKabupaten;
                      if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4)) {
                        _tmpKotaKabupaten = null;
                      } else {
                        final String _tmpId_3;
                        _tmpId_3 = _cursor.getString(_cursorIndexOfId_3);
                        final String _tmpName_3;
                        _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
                        final Provinsi _tmpProvinsi;
                        if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4)) {
                          _tmpProvinsi = null;
                        } else {
                          final String _tmpId_4;
                          _tmpId_4 = _cursor.getString(_cursorIndexOfId_4);
                          final String _tmpName_4;
                          _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
                          _tmpProvinsi = new Provinsi(_tmpId_4,_tmpName_4);
                        }
                        _tmpKotaKabupaten = new Kabupaten(_tmpId_3,_tmpName_3,_tmpProvinsi);
                      }
                      _tmpKecamatan = new Kecamatan(_tmpId_2,_tmpName_2,_tmpKotaKabupaten);
                    }
                    _tmpKelurahan = new Kelurahan(_tmpId_1,_tmpName_1,_tmpKecamatan);
                  }
                  _tmpTps = new Tps(_tmpKodeTps,_tmpName,_tmpKelurahan);
                }
                _tmpElection = new Election(_tmpId,_tmpJenis,_tmpPemilihan,_tmpTps,_tmpElectionType,_tmpIsCreatePdf,_tmpIsZipped);
              }
              // Lists are looked up by the first row's id, and a missing entry becomes a new empty
              // list instead of null.
              ArrayList<Candidate> _tmpCandidatesCollection = _collectionCandidates.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpCandidatesCollection == null) {
                _tmpCandidatesCollection = new ArrayList<Candidate>();
              }
              ArrayList<ElectionPage> _tmpPagesCollection = _collectionPages.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpPagesCollection == null) {
                _tmpPagesCollection = new ArrayList<ElectionPage>();
              }
              _result = new ElectionWithRelation(_tmpElection,_tmpCandidatesCollection,_tmpPagesCollection);
            } else {
              _result = null;
            }
            // m() is reached only when the single result, or null, was produced without an
            // exception.
            database.m();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.g();
        }
      }

      @Override
      public void finalize() {
        // As in getElectionsByTps, the statement's i() is deferred until the Callable itself is
        // finalized.
        statement.i();
      }
    });
  }

  /**
   * Writes the whole list through the INSERT OR IGNORE statement, so an element whose id already
   * exists is skipped rather than failing the batch.
   */
  @Override
  public void insertAll(final List<Election> elections) {
    // b() runs before c(), and c() is paired with g() in the finally block.
    this.database.b();
    this.database.c();
    try {
      // If e() throws, m() is skipped and g() still runs, so no partial-success step is recorded
      // for the list.
      this.electionInsertionAdapter.e(elections);
      this.database.m();
    } finally {
      this.database.g();
    }
  }
}
