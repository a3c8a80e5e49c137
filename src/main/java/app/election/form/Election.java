package app.election.form;

import android.content.Context;

import id.go.kpu.sirekap.R;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** Pemilihan. */
public final class Election {
  /**
   * The four electionType codes. "R" is the only one that isPsu treats as not a PSU.
   */
  public static final List<String> typeCodes = Arrays.asList("R", "U", "S", "L");

  /** Pemilihan ID. */
  public final String id;

  /** Jenis pemilihan. Provinsi atau Kabupaten/Kota. */
  public final int kind;

  /** Pemilihan */
  public String electionName;

  /** Tps. */
  public final Tps tps;

  /** String electionType. */
  public final String electionType;

  public final boolean isCreatePdf;

  public final boolean isZipped;

  // The same values under the names the screens read them by: the election's id and race
  // ("pkwkp"/"pkwkk"), its TPS, and whether its documents are done (zipped).
  public final String electionId;
  public final String name;
  public final String type;
  public final String category;
  public final Tps area;
  public final boolean finished;

  /**
   * Konstruktor.
   *
   * @param id Pemilihan ID.
   * @param kind Jenis Pemilihan. Provinsi atau Kabupaten/Kota.
   * @param electionName Pemilihan.
   * @param tps TPS.
   * @param electionType Tipe pemilihan.
   */
  public Election(String id, int kind, String electionName, Tps tps, String electionType,
                  boolean isCreatePdf, boolean isZipped) {
    this.id = id;
    this.kind = kind;
    this.electionName = electionName;
    this.tps = tps;
    this.electionType = electionType;
    this.isCreatePdf = isCreatePdf;
    this.isZipped = isZipped;
    this.electionId = id;
    this.name = electionName;
    this.type = electionName;
    this.category = electionName;
    this.area = tps;
    this.finished = isZipped;
  }

  public final Tps getTps() {
    return tps;
  }

  public final boolean isCompleted() {
    return isZipped;
  }

  public final String getName(Context context) {
    return getKindName(context);
  }

  /** The race, "pkwkp" or "pkwkk". */
  public final String getType() {
    return electionName;
  }

  public final String getLabel() {
    return getTpsLabel();
  }

  public final String getLabel(Context context) {
    return getTypeDescription(context);
  }

  public final String getDetail(Context context) {
    return describe(context);
  }

  /** A repeated, continued or late vote (PSU) is named in the document names and titles. */
  public final boolean hasDisplayName() {
    return isPsu();
  }

  public final String getDisplayName(Context context) {
    return getTypeShortDescription(context);
  }

  public final String getMessage(Context context) {
    return getTypeDescription(context);
  }

  /** The election row passes the negation to its "gone" adapter: true shows the type, for a PSU only. */
  public final boolean isMessageHidden() {
    return isPsu();
  }

  /**
   * The kind name and the region label joined by a space. A missing region prints as "null".
   */
  public final String describe(Context context) {
    return this.getKindName(context) + " " + this.getTpsLabel();
  }

  /**
   * Mendapatkan deskripsi label TPS. Jika dari provinsi, maka itu nama provinsi. Jika Kabupaten,
   * maka nama Kabupaten.
   *
   * @return Deskripsi label TPS.
   */
  public final String getTpsLabel() {
    // Kinds 1 and 2 use the kabupaten name. All other kinds, including unknown ones, use the
    // provinsi name. Returns null when that region is absent.
    switch (kind) {
      case 1:
      case 2:
        Kabupaten kabupaten = tps.getKabupaten();
        return kabupaten != null ? kabupaten.name : null;
      default:
        Provinsi provinsi = tps.getProvinsi();
        return provinsi != null ? provinsi.name : null;
    }
  }

  public final boolean isPsu() {
    // True for any value other than "R", including null and unknown codes.
    return !Objects.equals(electionType, "R");
  }

  public final String getTypeDescription(Context context) {
    String typeDesc;

    // A switch on a null String throws NullPointerException, so electionType must be set. "R" and
    // unknown codes get the normal description.
    switch (this.electionType) {
      case "S":
        typeDesc = context.getString(R.string.election_type_psu_susulan_description);
        break;
      case "L":
        typeDesc = context.getString(R.string.election_type_psu_lanjutan_description);
        break;
      case "U":
        typeDesc = context.getString(R.string.election_type_psu_ulangan_description);
        break;
      default:
        typeDesc = context.getString(R.string.election_type_normal_description);
        break;
    }

    return typeDesc;
  }

  public final String getTypeShortDescription(Context context) {
    String typeDesc;

    // Same null rule as the long form. "R" and unknown codes give an empty string, not a label.
    switch (electionType) {
      case "S":
        typeDesc = context.getString(R.string.election_type_psu_susulan_description_short);
        break;
      case "L":
        typeDesc = context.getString(R.string.election_type_psu_lanjutan_description_short);
        break;
      case "U":
        typeDesc = context.getString(R.string.election_type_psu_ulangan_description_short);
        break;
      default:
        return "";
    }

    return typeDesc;
  }

  /**
   * Mendapatkan nama kind. Walikota atau Gubernur berdasarkan kode kind.
   *
   * @return Nama Kind.
   */
  public final String getKindName(Context context) {
    String kindName;

    // Only kinds 1 and 2 give the walikota label; 0 and every other value give gubernur.
    switch (this.kind) {
      case 0:
        kindName = context.getString(R.string.election_type_gubernur);
        break;
      case 1:
        kindName = context.getString(R.string.election_type_walikota);
        break;
      case 2:
        kindName = context.getString(R.string.election_type_walikota);
        break;
      default:
        kindName = context.getString(R.string.election_type_gubernur);
    }

    return kindName;
  }

  @Override
  public boolean equals(Object other) {
    return this == other || (other instanceof Election)
            && Objects.equals(id, ((Election) other).id)
            && kind == ((Election) other).kind
            && Objects.equals(electionName, ((Election) other).electionName)
            && Objects.equals(tps, ((Election) other).tps)
            && Objects.equals(electionType, ((Election) other).electionType)
            && isCreatePdf == ((Election) other).isCreatePdf
            && isZipped == ((Election) other).isZipped;
  }

  @Override
  public int hashCode() {
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + kind;
    result = 31 * result + (electionName != null ? electionName.hashCode() : 0);
    result = 31 * result + (tps != null ? tps.hashCode() : 0);
    result = 31 * result + (electionType != null ? electionType.hashCode() : 0);
    result = 31 * result + (isCreatePdf ? 1 : 0);
    result = 31 * result + (isZipped ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return
            "Election(" +
                    "id=" + id +
                    ", jenis=" + kind +
                    ", pemilihan=" + electionName +
                    ", tps=" + tps +
                    ", electionType=" + electionType +
                    ", isCreatePdf=" + isCreatePdf +
                    ", isZipped=" + isZipped +
                    ")";
  }

  public static final Election NONE;

  static {
    // Always null.
    NONE = null;
  }
}
