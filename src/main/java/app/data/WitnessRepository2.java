/*
 * Contract for loading and saving witness records behind LiveData resources, plus the value type
 * that carries add-witness form input. AddWitnessModel is immutable, and equals, hashCode and
 * toString all use its eight fields. Two models built from the same input are therefore equal,
 * hash alike and print the same, so they can serve as map or set keys.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.auth.Resource;
import app.election.form.Petugas;
import app.election.form.QrCodeData;

import java.util.List;
import java.util.Objects;

public interface WitnessRepository2 {

    public static final class AddWitnessModel {
        public final String examinerType;
        public final boolean hasPkwkk;
        public final boolean hasPkwkp;
        public final String idNumber;
        public final String name;
        public final long candidatePairId;
        public final String phoneNumber;
        public final String tpsCode;

        /**
         * Parameter order differs from field declaration order: the candidate pair id comes after
         * the station code, and the pkwkp flag comes before the pkwkk flag. Positional callers
         * must follow this signature, not the field list.
         */
        public AddWitnessModel(String nama, String jenisPemeriksa, String nik, String noHandphone, String kodeTps, long idPaslon, boolean pkwkp, boolean pkwkk) {
            this.name = nama;
            this.examinerType = jenisPemeriksa;
            this.idNumber = nik;
            this.phoneNumber = noHandphone;
            this.tpsCode = kodeTps;
            this.candidatePairId = idPaslon;
            this.hasPkwkp = pkwkp;
            this.hasPkwkk = pkwkk;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity returns true at once. Otherwise every field must match: strings through
            // Objects.equals, so two nulls count as equal, and the long and booleans by ==. Any
            // other type, or null, gives false.
            if (this != obj) {
                if (obj instanceof AddWitnessModel) {
                    AddWitnessModel addWitnessModel = (AddWitnessModel) obj;
                    if (Objects.equals(this.name, addWitnessModel.name) && Objects.equals(this.examinerType, addWitnessModel.examinerType) && Objects.equals(this.idNumber, addWitnessModel.idNumber) && Objects.equals(this.phoneNumber, addWitnessModel.phoneNumber) && Objects.equals(this.tpsCode, addWitnessModel.tpsCode) && this.candidatePairId == addWitnessModel.candidatePairId && this.hasPkwkp == addWitnessModel.hasPkwkp && this.hasPkwkk == addWitnessModel.hasPkwkk) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in equals order with the usual multiplier of 31. A null string adds
            // 0 and a boolean adds 1 or 0, so equal models always share a hash. Example: all
            // strings null and id 0 gives 0. Setting only hasPkwkk gives 1. Setting only hasPkwkp
            // gives 1 * 31 = 31.
            String name = this.name;
            int nameHash = (name != null ? name.hashCode() : 0) * 31;
            String examinerType = this.examinerType;
            int examinerTypeHash = (nameHash + (examinerType != null ? examinerType.hashCode() : 0)) * 31;
            String idNumber = this.idNumber;
            int idNumberHash = (examinerTypeHash + (idNumber != null ? idNumber.hashCode() : 0)) * 31;
            String phoneNumber = this.phoneNumber;
            int phoneNumberHash = (idNumberHash + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31;
            String tpsCode = this.tpsCode;
            int candidatePairHash = (((phoneNumberHash + (tpsCode != null ? tpsCode.hashCode() : 0)) * 31) + Long.hashCode(this.candidatePairId)) * 31;
            boolean hasPkwkp = this.hasPkwkp;
            int pkwkpHash = (candidatePairHash + (hasPkwkp ? 1 : 0)) * 31;
            boolean hasPkwkk = this.hasPkwkk;
            return pkwkpHash + (hasPkwkk ? 1 : 0);
        }

        @Override
        public String toString() {
            // Labels use the constructor parameter names rather than the field names, for example
            // AddWitnessModel(nama=..., idPaslon=..., pkwkk=...).
            StringBuilder builder = new StringBuilder("AddWitnessModel(nama=");
            builder.append(this.name);
            builder.append(", jenisPemeriksa=");
            builder.append(this.examinerType);
            builder.append(", nik=");
            builder.append(this.idNumber);
            builder.append(", noHandphone=");
            builder.append(this.phoneNumber);
            builder.append(", kodeTps=");
            builder.append(this.tpsCode);
            builder.append(", idPaslon=");
            builder.append(this.candidatePairId);
            builder.append(", pkwkp=");
            builder.append(this.hasPkwkp);
            builder.append(", pkwkk=");
            builder.append(this.hasPkwkk);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Here the id is a boxed Long, so it may be null, unlike the primitive long in
     * loadWitnessesByAdd.
     */
    LiveData<Resource<List<QrCodeData>>> loadWitnessAdd(AddWitnessModel addWitnessModel, Long id);

    LiveData<Resource<QrCodeData>> loadWitness(long id);

    LiveData<Resource<List<QrCodeData>>> loadWitnessesByAdd(AddWitnessModel addWitnessModel, long id);

    LiveData<Resource<List<QrCodeData>>> loadWitnessesByCode(String code);

    LiveData<Resource<QrCodeData>> loadWitnessByCode(long id, String code);

    /**
     * Stores the given Petugas list; unlike the loaders, it returns nothing to observe.
     */
    void saveWitnesses(List<Petugas> witnesses);
}
