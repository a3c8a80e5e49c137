package org.valnevex.sirekap.ui.verify.administration;

import android.content.Context;

import app.election.form.FormC1Administration;
import app.election.form.FormC1AdministrationComplete;
import app.election.form.KesesuaianAdministration;
import app.verify.formc1.FormC1ListItem;

import id.go.kpu.sirekap.R;

import java.util.ArrayList;

import l0.c.a.c.a;

import q0.s.b.f;

/**
 * Builds the fixed list of display rows for one section of the administration form. Input is the
 * form payload; a null payload gives a null list, not an empty one. In every row, a correction
 * replaces the form value in all checks when one is present. isValid carries the row's consistency
 * check, and invalidMessage is the text for when that check fails.
 */
public final class FormRowMapper<I, O> implements a {

   /**
    * Only 0 to 3 are handled. Any other value is accepted here and fails only when a() runs.
    */
   public final int type;
   /**
    * Stored as Object but cast to Context on every lookup, so any other type fails with a
    * ClassCastException when the first row is built.
    */
   public final Object context;

   // type 0: disability rows, 1: voter rows, 2: user rows, 3: ballot paper rows
   @Override
   public final Object a(Object input) {
      // Each case emits its rows in a fixed order, with rowNumber counting from 1. The list sizes
      // are 2 for disability and 4 for each other section.
      switch (type) {
         case 0: {
            FormC1AdministrationComplete it = (FormC1AdministrationComplete) input;
            ArrayList<FormC1ListItem> result;
            if (it == null) {
               result = null;
            } else {
               FormC1Administration form = it.form;
               KesesuaianAdministration kesesuaian = it.kesesuaianAdministration;
               result = new ArrayList<>(2);

               // The index only selects the branch: 0 gives the disability voter row and 1 the
               // disability user row.
               for (int i = 0; i < 2; ++i) {
                  FormC1ListItem item;
                  if (i == 0) {
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_pemilih_disabilitas);
                     f.d(label, "context.getString(R.stri\u2026rasi_pemilih_disabilitas)");
                     // valueL, valueP and total are always the raw form values. Corrections travel
                     // separately as koreksiL, koreksiP and koreksiTotal.
                     Integer valueL = form.pemilihDisabilitasL;
                     Integer valueP = form.pemilihDisabilitasP;
                     int total = form.pemilihDisabilitasTotal;
                     // A row counts as checked only when all three flags (L, P, total) are set,
                     // whatever their value. One missing flag, or no kesesuaian at all, leaves the
                     // row unchecked.
                     boolean isChecked = kesesuaian != null
                           ? kesesuaian.isSesuaiPemilihDisabilitasL != null
                           && kesesuaian.isSesuaiPemilihDisabilitasP != null
                           && kesesuaian.isSesuaiPemilihDisabilitasTotal != null : false;
                     Boolean isSesuaiL = kesesuaian != null ? kesesuaian.isSesuaiPemilihDisabilitasL : null;
                     Boolean isSesuaiP = kesesuaian != null ? kesesuaian.isSesuaiPemilihDisabilitasP : null;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiPemilihDisabilitasTotal : null;
                     Integer koreksiL = kesesuaian != null ? kesesuaian.koreksiPemilihDisabilitasL : null;
                     Integer koreksiP = kesesuaian != null ? kesesuaian.koreksiPemilihDisabilitasP : null;
                     Integer koreksiTotal = kesesuaian != null ? kesesuaian.koreksiPemilihDisabilitasTotal : null;
                     // Each kalkulasi value is the correction when one exists, otherwise the form
                     // value. Example: form L 10 with correction L 12 gives kalkulasiL 12.
                     int kalkulasiL = kesesuaian != null && kesesuaian.koreksiPemilihDisabilitasL != null
                           ? kesesuaian.koreksiPemilihDisabilitasL : form.pemilihDisabilitasL;
                     int kalkulasiTotalL = kesesuaian != null && kesesuaian.koreksiPemilihTotalL != null
                           ? kesesuaian.koreksiPemilihTotalL : form.pemilihTotalL;
                     int kalkulasiP = kesesuaian != null && kesesuaian.koreksiPemilihDisabilitasP != null
                           ? kesesuaian.koreksiPemilihDisabilitasP : form.pemilihDisabilitasP;
                     int kalkulasiTotalP = kesesuaian != null && kesesuaian.koreksiPemilihTotalP != null
                           ? kesesuaian.koreksiPemilihTotalP : form.pemilihTotalP;
                     int kalkulasiTotal = kesesuaian != null && kesesuaian.koreksiPemilihDisabilitasTotal != null
                           ? kesesuaian.koreksiPemilihDisabilitasTotal : form.pemilihDisabilitasTotal;
                     int kalkulasiTotalTotal = kesesuaian != null && kesesuaian.koreksiPemilihTotal != null
                           ? kesesuaian.koreksiPemilihTotal : form.pemilihTotal;
                     // Disability voters may not exceed all voters, for L, for P and in total.
                     // Example: 3 ≤ 100, 2 ≤ 90 and 5 ≤ 190 pass; a corrected L of 101 against 100
                     // fails.
                     Boolean isValid = kalkulasiL <= kalkulasiTotalL && kalkulasiP <= kalkulasiTotalP
                           && kalkulasiTotal <= kalkulasiTotalTotal;
                     String invalidMessage = ((Context) context).getString(R.string.pemilih_disabilitas_calc_invalid);
                     item = new FormC1ListItem("FORM_C1_ROW_PEMILIH_DISABILITAS", rowNumber, label, valueL,
                           valueP, total, isChecked, isSesuaiL, isSesuaiP, isSesuaiTotal, null, koreksiL,
                           koreksiP, koreksiTotal, isValid, invalidMessage, 1024);
                  } else {
                     // Disability users are checked in the same way, but against the pengguna
                     // totals.
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_pengguna_disabilitas);
                     f.d(label, "context.getString(R.stri\u2026asi_pengguna_disabilitas)");
                     Integer valueL = form.penggunaDisabilitasL;
                     Integer valueP = form.penggunaDisabilitasP;
                     int total = form.penggunaDisabilitasTotal;
                     boolean isChecked = kesesuaian != null
                           ? kesesuaian.isSesuaiPenggunaDisabilitasL != null
                           && kesesuaian.isSesuaiPenggunaDisabilitasP != null
                           && kesesuaian.isSesuaiPenggunaDisabilitasTotal != null : false;
                     Boolean isSesuaiL = kesesuaian != null ? kesesuaian.isSesuaiPenggunaDisabilitasL : null;
                     Boolean isSesuaiP = kesesuaian != null ? kesesuaian.isSesuaiPenggunaDisabilitasP : null;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiPenggunaDisabilitasTotal : null;
                     Integer koreksiL = kesesuaian != null ? kesesuaian.koreksiPenggunaDisabilitasL : null;
                     Integer koreksiP = kesesuaian != null ? kesesuaian.koreksiPenggunaDisabilitasP : null;
                     Integer koreksiTotal = kesesuaian != null ? kesesuaian.koreksiPenggunaDisabilitasTotal : null;
                     int kalkulasiL = kesesuaian != null && kesesuaian.koreksiPenggunaDisabilitasL != null
                           ? kesesuaian.koreksiPenggunaDisabilitasL : form.penggunaDisabilitasL;
                     int kalkulasiTotalL = kesesuaian != null && kesesuaian.koreksiPenggunaTotalL != null
                           ? kesesuaian.koreksiPenggunaTotalL : form.penggunaTotalL;
                     int kalkulasiP = kesesuaian != null && kesesuaian.koreksiPenggunaDisabilitasP != null
                           ? kesesuaian.koreksiPenggunaDisabilitasP : form.penggunaDisabilitasP;
                     int kalkulasiTotalP = kesesuaian != null && kesesuaian.koreksiPenggunaTotalP != null
                           ? kesesuaian.koreksiPenggunaTotalP : form.penggunaTotalP;
                     int kalkulasiTotal = kesesuaian != null && kesesuaian.koreksiPenggunaDisabilitasTotal != null
                           ? kesesuaian.koreksiPenggunaDisabilitasTotal : form.penggunaDisabilitasTotal;
                     int kalkulasiTotalTotal = kesesuaian != null && kesesuaian.koreksiPenggunaTotal != null
                           ? kesesuaian.koreksiPenggunaTotal : form.penggunaTotal;
                     Boolean isValid = kalkulasiL <= kalkulasiTotalL && kalkulasiP <= kalkulasiTotalP
                           && kalkulasiTotal <= kalkulasiTotalTotal;
                     String invalidMessage = ((Context) context).getString(R.string.pengguna_disabilitas_calc_invalid);
                     item = new FormC1ListItem("FORM_C1_ROW_PENGGUNA_DISABILITAS", rowNumber, label, valueL,
                           valueP, total, isChecked, isSesuaiL, isSesuaiP, isSesuaiTotal, null, koreksiL,
                           koreksiP, koreksiTotal, isValid, invalidMessage, 1024);
                  }

                  result.add(item);
               }
            }
            return result;
         }
         case 1: {
            FormC1AdministrationComplete it = (FormC1AdministrationComplete) input;
            ArrayList<FormC1ListItem> result;
            if (it == null) {
               result = null;
            } else {
               FormC1Administration form = it.form;
               KesesuaianAdministration kesesuaian = it.kesesuaianAdministration;
               // Four voter rows: DPT, DPPH, DPTB, then the total that must equal their sum.
               result = new ArrayList<>(4);

               for (int i = 0; i < 4; ++i) {
                  FormC1ListItem item;
                  if (i == 0) {
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_pemilih_dpt);
                     f.d(label, "context.getString(R.stri\u2026administrasi_pemilih_dpt)");
                     Integer valueL = form.pemilihDptL;
                     Integer valueP = form.pemilihDptP;
                     int total = form.pemilihDptTotal;
                     boolean isChecked = kesesuaian != null
                           ? kesesuaian.isSesuaiPemilihDptL != null && kesesuaian.isSesuaiPemilihDptP != null
                           && kesesuaian.isSesuaiPemilihDptTotal != null : false;
                     Boolean isSesuaiL = kesesuaian != null ? kesesuaian.isSesuaiPemilihDptL : null;
                     Boolean isSesuaiP = kesesuaian != null ? kesesuaian.isSesuaiPemilihDptP : null;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiPemilihDptTotal : null;
                     Integer koreksiL = kesesuaian != null ? kesesuaian.koreksiPemilihDptL : null;
                     Integer koreksiP = kesesuaian != null ? kesesuaian.koreksiPemilihDptP : null;
                     Integer koreksiTotal = kesesuaian != null ? kesesuaian.koreksiPemilihDptTotal : null;
                     // The DPT, DPPH and DPTB voter rows have no check: isValid is always TRUE and
                     // no invalid message is passed.
                     Boolean isValid = Boolean.TRUE;
                     item = new FormC1ListItem("FORM_C1_ROW_PEMILIH_DPT", rowNumber, label, valueL, valueP,
                           total, isChecked, isSesuaiL, isSesuaiP, isSesuaiTotal, null, koreksiL, koreksiP,
                           koreksiTotal, isValid, null, 1024);
                  } else if (i == 1) {
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_pemilih_dpph);
                     f.d(label, "context.getString(R.stri\u2026dministrasi_pemilih_dpph)");
                     Integer valueL = form.pemilihDpphL;
                     Integer valueP = form.pemilihDpphP;
                     int total = form.pemilihDpphTotal;
                     boolean isChecked = kesesuaian != null
                           ? kesesuaian.isSesuaiPemilihDpphL != null && kesesuaian.isSesuaiPemilihDpphP != null
                           && kesesuaian.isSesuaiPemilihDpphTotal != null : false;
                     Boolean isSesuaiL = kesesuaian != null ? kesesuaian.isSesuaiPemilihDpphL : null;
                     Boolean isSesuaiP = kesesuaian != null ? kesesuaian.isSesuaiPemilihDpphP : null;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiPemilihDpphTotal : null;
                     Integer koreksiL = kesesuaian != null ? kesesuaian.koreksiPemilihDpphL : null;
                     Integer koreksiP = kesesuaian != null ? kesesuaian.koreksiPemilihDpphP : null;
                     Integer koreksiTotal = kesesuaian != null ? kesesuaian.koreksiPemilihDpphTotal : null;
                     Boolean isValid = Boolean.TRUE;
                     item = new FormC1ListItem("FORM_C1_ROW_PEMILIH_DPPH", rowNumber, label, valueL, valueP,
                           total, isChecked, isSesuaiL, isSesuaiP, isSesuaiTotal, null, koreksiL, koreksiP,
                           koreksiTotal, isValid, null, 1024);
                  } else if (i == 2) {
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_pemilih_dptb);
                     f.d(label, "context.getString(R.stri\u2026dministrasi_pemilih_dptb)");
                     Integer valueL = form.pemilihDptbL;
                     Integer valueP = form.pemilihDptbP;
                     int total = form.pemilihDptbTotal;
                     boolean isChecked = kesesuaian != null
                           ? kesesuaian.isSesuaiPemilihDptbL != null && kesesuaian.isSesuaiPemilihDptbP != null
                           && kesesuaian.isSesuaiPemilihDptbTotal != null : false;
                     Boolean isSesuaiL = kesesuaian != null ? kesesuaian.isSesuaiPemilihDptbL : null;
                     Boolean isSesuaiP = kesesuaian != null ? kesesuaian.isSesuaiPemilihDptbP : null;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiPemilihDptbTotal : null;
                     Integer koreksiL = kesesuaian != null ? kesesuaian.koreksiPemilihDptbL : null;
                     Integer koreksiP = kesesuaian != null ? kesesuaian.koreksiPemilihDptbP : null;
                     Integer koreksiTotal = kesesuaian != null ? kesesuaian.koreksiPemilihDptbTotal : null;
                     Boolean isValid = Boolean.TRUE;
                     item = new FormC1ListItem("FORM_C1_ROW_PEMILIH_DPTB", rowNumber, label, valueL, valueP,
                           total, isChecked, isSesuaiL, isSesuaiP, isSesuaiTotal, null, koreksiL, koreksiP,
                           koreksiTotal, isValid, null, 1024);
                  } else {
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_pemilih_total);
                     f.d(label, "context.getString(R.stri\u2026ministrasi_pemilih_total)");
                     Integer valueL = form.pemilihTotalL;
                     Integer valueP = form.pemilihTotalP;
                     int total = form.pemilihTotal;
                     boolean isChecked = kesesuaian != null
                           ? kesesuaian.isSesuaiPemilihTotalL != null && kesesuaian.isSesuaiPemilihTotalP != null
                           && kesesuaian.isSesuaiPemilihTotal != null : false;
                     Boolean isSesuaiL = kesesuaian != null ? kesesuaian.isSesuaiPemilihTotalL : null;
                     Boolean isSesuaiP = kesesuaian != null ? kesesuaian.isSesuaiPemilihTotalP : null;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiPemilihTotal : null;
                     Integer koreksiL = kesesuaian != null ? kesesuaian.koreksiPemilihTotalL : null;
                     Integer koreksiP = kesesuaian != null ? kesesuaian.koreksiPemilihTotalP : null;
                     Integer koreksiTotal = kesesuaian != null ? kesesuaian.koreksiPemilihTotal : null;
                     // Falls back to this row's own total, which is pemilihTotal.
                     int kalkulasiTotal = kesesuaian != null && kesesuaian.koreksiPemilihTotal != null
                           ? kesesuaian.koreksiPemilihTotal : total;
                     int kalkulasiDpt = kesesuaian != null && kesesuaian.koreksiPemilihDptTotal != null
                           ? kesesuaian.koreksiPemilihDptTotal : form.pemilihDptTotal;
                     int kalkulasiDpph = kesesuaian != null && kesesuaian.koreksiPemilihDpphTotal != null
                           ? kesesuaian.koreksiPemilihDpphTotal : form.pemilihDpphTotal;
                     int kalkulasiDptb = kesesuaian != null && kesesuaian.koreksiPemilihDptbTotal != null
                           ? kesesuaian.koreksiPemilihDptbTotal : form.pemilihDptbTotal;
                     // Total voters must equal the sum of the three list totals, each taken
                     // corrected where possible. Example: 180 + 15 + 5 = 200 passes; a total of
                     // 199 fails.
                     Boolean isValid = kalkulasiTotal == kalkulasiDpt + kalkulasiDpph + kalkulasiDptb;
                     String invalidMessage = ((Context) context).getString(R.string.total_pemilih_calc_invalid);
                     item = new FormC1ListItem("FORM_C1_ROW_PEMILIH_TOTAL", rowNumber, label, valueL, valueP,
                           total, isChecked, isSesuaiL, isSesuaiP, isSesuaiTotal, null, koreksiL, koreksiP,
                           koreksiTotal, isValid, invalidMessage, 1024);
                  }

                  result.add(item);
               }
            }
            return result;
         }
         case 2: {
            FormC1AdministrationComplete it = (FormC1AdministrationComplete) input;
            ArrayList<FormC1ListItem> result = null;
            if (it != null) {
               FormC1Administration form = it.form;
               KesesuaianAdministration kesesuaian = it.kesesuaianAdministration;
               // The user rows mirror the voter rows. Each one is bounded by the voter row of the
               // same list.
               result = new ArrayList<>(4);

               for (int i = 0; i < 4; ++i) {
                  FormC1ListItem item;
                  if (i == 0) {
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_pengguna_dpt);
                     f.d(label, "context.getString(R.stri\u2026dministrasi_pengguna_dpt)");
                     Integer valueL = form.penggunaDptL;
                     Integer valueP = form.penggunaDptP;
                     int total = form.penggunaDptTotal;
                     boolean isChecked = kesesuaian != null
                           ? kesesuaian.isSesuaiPenggunaDptL != null && kesesuaian.isSesuaiPenggunaDptP != null
                           && kesesuaian.isSesuaiPenggunaDptTotal != null : false;
                     Boolean isSesuaiL = kesesuaian != null ? kesesuaian.isSesuaiPenggunaDptL : null;
                     Boolean isSesuaiP = kesesuaian != null ? kesesuaian.isSesuaiPenggunaDptP : null;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiPenggunaDptTotal : null;
                     Integer koreksiL = kesesuaian != null ? kesesuaian.koreksiPenggunaDptL : null;
                     Integer koreksiP = kesesuaian != null ? kesesuaian.koreksiPenggunaDptP : null;
                     Integer koreksiTotal = kesesuaian != null ? kesesuaian.koreksiPenggunaDptTotal : null;
                     // Users on DPT may not exceed voters on DPT in L, in P or in total. DPPH and
                     // DPTB below follow the same pattern.
                     int kalkulasiL = kesesuaian != null && kesesuaian.koreksiPenggunaDptL != null
                           ? kesesuaian.koreksiPenggunaDptL : form.penggunaDptL;
                     int kalkulasiTotalL = kesesuaian != null && kesesuaian.koreksiPemilihDptL != null
                           ? kesesuaian.koreksiPemilihDptL : form.pemilihDptL;
                     int kalkulasiP = kesesuaian != null && kesesuaian.koreksiPenggunaDptP != null
                           ? kesesuaian.koreksiPenggunaDptP : form.penggunaDptP;
                     int kalkulasiTotalP = kesesuaian != null && kesesuaian.koreksiPemilihDptP != null
                           ? kesesuaian.koreksiPemilihDptP : form.pemilihDptP;
                     int kalkulasiTotal = kesesuaian != null && kesesuaian.koreksiPenggunaDptTotal != null
                           ? kesesuaian.koreksiPenggunaDptTotal : form.penggunaDptTotal;
                     int kalkulasiTotalTotal = kesesuaian != null && kesesuaian.koreksiPemilihDptTotal != null
                           ? kesesuaian.koreksiPemilihDptTotal : form.pemilihDptTotal;
                     Boolean isValid = kalkulasiL <= kalkulasiTotalL && kalkulasiP <= kalkulasiTotalP
                           && kalkulasiTotal <= kalkulasiTotalTotal;
                     String invalidMessage = ((Context) context).getString(R.string.pengguna_dpt_calc_invalid);
                     item = new FormC1ListItem("FORM_C1_ROW_PENGGUNA_DPT", rowNumber, label, valueL, valueP,
                           total, isChecked, isSesuaiL, isSesuaiP, isSesuaiTotal, null, koreksiL, koreksiP,
                           koreksiTotal, isValid, invalidMessage, 1024);
                  } else if (i == 1) {
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_pengguna_dpph);
                     f.d(label, "context.getString(R.stri\u2026ministrasi_pengguna_dpph)");
                     Integer valueL = form.penggunaDpphL;
                     Integer valueP = form.penggunaDpphP;
                     int total = form.penggunaDpphTotal;
                     boolean isChecked = kesesuaian != null
                           ? kesesuaian.isSesuaiPenggunaDpphL != null && kesesuaian.isSesuaiPenggunaDpphP != null
                           && kesesuaian.isSesuaiPenggunaDpphTotal != null : false;
                     Boolean isSesuaiL = kesesuaian != null ? kesesuaian.isSesuaiPenggunaDpphL : null;
                     Boolean isSesuaiP = kesesuaian != null ? kesesuaian.isSesuaiPenggunaDpphP : null;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiPenggunaDpphTotal : null;
                     Integer koreksiL = kesesuaian != null ? kesesuaian.koreksiPenggunaDpphL : null;
                     Integer koreksiP = kesesuaian != null ? kesesuaian.koreksiPenggunaDpphP : null;
                     Integer koreksiTotal = kesesuaian != null ? kesesuaian.koreksiPenggunaDpphTotal : null;
                     int kalkulasiL = kesesuaian != null && kesesuaian.koreksiPenggunaDpphL != null
                           ? kesesuaian.koreksiPenggunaDpphL : form.penggunaDpphL;
                     int kalkulasiTotalL = kesesuaian != null && kesesuaian.koreksiPemilihDpphL != null
                           ? kesesuaian.koreksiPemilihDpphL : form.pemilihDpphL;
                     int kalkulasiP = kesesuaian != null && kesesuaian.koreksiPenggunaDpphP != null
                           ? kesesuaian.koreksiPenggunaDpphP : form.penggunaDpphP;
                     int kalkulasiTotalP = kesesuaian != null && kesesuaian.koreksiPemilihDpphP != null
                           ? kesesuaian.koreksiPemilihDpphP : form.pemilihDpphP;
                     int kalkulasiTotal = kesesuaian != null && kesesuaian.koreksiPenggunaDpphTotal != null
                           ? kesesuaian.koreksiPenggunaDpphTotal : form.penggunaDpphTotal;
                     int kalkulasiTotalTotal = kesesuaian != null && kesesuaian.koreksiPemilihDpphTotal != null
                           ? kesesuaian.koreksiPemilihDpphTotal : form.pemilihDpphTotal;
                     Boolean isValid = kalkulasiL <= kalkulasiTotalL && kalkulasiP <= kalkulasiTotalP
                           && kalkulasiTotal <= kalkulasiTotalTotal;
                     String invalidMessage = ((Context) context).getString(R.string.pengguna_dpph_calc_invalid);
                     item = new FormC1ListItem("FORM_C1_ROW_PENGGUNA_DPPH", rowNumber, label, valueL, valueP,
                           total, isChecked, isSesuaiL, isSesuaiP, isSesuaiTotal, null, koreksiL, koreksiP,
                           koreksiTotal, isValid, invalidMessage, 1024);
                  } else if (i == 2) {
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_pengguna_dptb);
                     f.d(label, "context.getString(R.stri\u2026ministrasi_pengguna_dptb)");
                     Integer valueL = form.penggunaDptbL;
                     Integer valueP = form.penggunaDptbP;
                     int total = form.penggunaDptbTotal;
                     boolean isChecked = kesesuaian != null
                           ? kesesuaian.isSesuaiPenggunaDptbL != null && kesesuaian.isSesuaiPenggunaDptbP != null
                           && kesesuaian.isSesuaiPenggunaDptbTotal != null : false;
                     Boolean isSesuaiL = kesesuaian != null ? kesesuaian.isSesuaiPenggunaDptbL : null;
                     Boolean isSesuaiP = kesesuaian != null ? kesesuaian.isSesuaiPenggunaDptbP : null;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiPenggunaDptbTotal : null;
                     Integer koreksiL = kesesuaian != null ? kesesuaian.koreksiPenggunaDptbL : null;
                     Integer koreksiP = kesesuaian != null ? kesesuaian.koreksiPenggunaDptbP : null;
                     Integer koreksiTotal = kesesuaian != null ? kesesuaian.koreksiPenggunaDptbTotal : null;
                     int kalkulasiL = kesesuaian != null && kesesuaian.koreksiPenggunaDptbL != null
                           ? kesesuaian.koreksiPenggunaDptbL : form.penggunaDptbL;
                     int kalkulasiTotalL = kesesuaian != null && kesesuaian.koreksiPemilihDptbL != null
                           ? kesesuaian.koreksiPemilihDptbL : form.pemilihDptbL;
                     int kalkulasiP = kesesuaian != null && kesesuaian.koreksiPenggunaDptbP != null
                           ? kesesuaian.koreksiPenggunaDptbP : form.penggunaDptbP;
                     int kalkulasiTotalP = kesesuaian != null && kesesuaian.koreksiPemilihDptbP != null
                           ? kesesuaian.koreksiPemilihDptbP : form.pemilihDptbP;
                     int kalkulasiTotal = kesesuaian != null && kesesuaian.koreksiPenggunaDptbTotal != null
                           ? kesesuaian.koreksiPenggunaDptbTotal : form.penggunaDptbTotal;
                     int kalkulasiTotalTotal = kesesuaian != null && kesesuaian.koreksiPemilihDptbTotal != null
                           ? kesesuaian.koreksiPemilihDptbTotal : form.pemilihDptbTotal;
                     Boolean isValid = kalkulasiL <= kalkulasiTotalL && kalkulasiP <= kalkulasiTotalP
                           && kalkulasiTotal <= kalkulasiTotalTotal;
                     String invalidMessage = ((Context) context).getString(R.string.pengguna_dptb_calc_invalid);
                     item = new FormC1ListItem("FORM_C1_ROW_PENGGUNA_DPTB", rowNumber, label, valueL, valueP,
                           total, isChecked, isSesuaiL, isSesuaiP, isSesuaiTotal, null, koreksiL, koreksiP,
                           koreksiTotal, isValid, invalidMessage, 1024);
                  } else {
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_pengguna_total);
                     f.d(label, "context.getString(R.stri\u2026inistrasi_pengguna_total)");
                     Integer valueL = form.penggunaTotalL;
                     Integer valueP = form.penggunaTotalP;
                     int total = form.penggunaTotal;
                     boolean isChecked = kesesuaian != null
                           ? kesesuaian.isSesuaiPenggunaTotalL != null && kesesuaian.isSesuaiPenggunaTotalP != null
                           && kesesuaian.isSesuaiPenggunaTotal != null : false;
                     Boolean isSesuaiL = kesesuaian != null ? kesesuaian.isSesuaiPenggunaTotalL : null;
                     Boolean isSesuaiP = kesesuaian != null ? kesesuaian.isSesuaiPenggunaTotalP : null;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiPenggunaTotal : null;
                     Integer koreksiL = kesesuaian != null ? kesesuaian.koreksiPenggunaTotalL : null;
                     Integer koreksiP = kesesuaian != null ? kesesuaian.koreksiPenggunaTotalP : null;
                     Integer koreksiTotal = kesesuaian != null ? kesesuaian.koreksiPenggunaTotal : null;
                     int kalkulasiL = kesesuaian != null && kesesuaian.koreksiPenggunaTotalL != null
                           ? kesesuaian.koreksiPenggunaTotalL : form.penggunaTotalL;
                     int kalkulasiTotalL = kesesuaian != null && kesesuaian.koreksiPemilihTotalL != null
                           ? kesesuaian.koreksiPemilihTotalL : form.pemilihTotalL;
                     int kalkulasiP = kesesuaian != null && kesesuaian.koreksiPenggunaTotalP != null
                           ? kesesuaian.koreksiPenggunaTotalP : form.penggunaTotalP;
                     int kalkulasiTotalP = kesesuaian != null && kesesuaian.koreksiPemilihTotalP != null
                           ? kesesuaian.koreksiPemilihTotalP : form.pemilihTotalP;
                     int kalkulasiTotal = kesesuaian != null && kesesuaian.koreksiPenggunaTotal != null
                           ? kesesuaian.koreksiPenggunaTotal : form.penggunaTotal;
                     int kalkulasiTotalTotal = kesesuaian != null && kesesuaian.koreksiPemilihTotal != null
                           ? kesesuaian.koreksiPemilihTotal : form.pemilihTotal;
                     int kalkulasiDpt = kesesuaian != null && kesesuaian.koreksiPenggunaDptTotal != null
                           ? kesesuaian.koreksiPenggunaDptTotal : form.penggunaDptTotal;
                     int kalkulasiDpph = kesesuaian != null && kesesuaian.koreksiPenggunaDpphTotal != null
                           ? kesesuaian.koreksiPenggunaDpphTotal : form.penggunaDpphTotal;
                     int kalkulasiDptb = kesesuaian != null && kesesuaian.koreksiPenggunaDptbTotal != null
                           ? kesesuaian.koreksiPenggunaDptbTotal : form.penggunaDptbTotal;
                     // The user total must stay within the voter totals and equal the sum of the
                     // three user list totals. It must also not exceed 512.5; with int values, 512
                     // passes and 513 fails. Example: 100 + 5 + 3 = 108 users against 200 voters
                     // passes.
                     Boolean isValid = kalkulasiL <= kalkulasiTotalL && kalkulasiP <= kalkulasiTotalP
                           && kalkulasiTotal <= kalkulasiTotalTotal
                           && kalkulasiTotal == kalkulasiDpt + kalkulasiDpph + kalkulasiDptb
                           && kalkulasiTotal <= 512.5;
                     String invalidMessage = ((Context) context).getString(R.string.total_pengguna_calc_invalid);
                     item = new FormC1ListItem("FORM_C1_ROW_PENGGUNA_TOTAL", rowNumber, label, valueL, valueP,
                           total, isChecked, isSesuaiL, isSesuaiP, isSesuaiTotal, null, koreksiL, koreksiP,
                           koreksiTotal, isValid, invalidMessage, 1024);
                  }

                  result.add(item);
               }
            }
            return result;
         }
         case 3: {
            FormC1AdministrationComplete it = (FormC1AdministrationComplete) input;
            ArrayList<FormC1ListItem> result = null;
            if (it != null) {
               FormC1Administration form = it.form;
               KesesuaianAdministration kesesuaian = it.kesesuaianAdministration;
               result = new ArrayList<>(4);

               for (int i = 0; i < 4; ++i) {
                  FormC1ListItem item;
                  if (i == 0) {
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_surat_diterima);
                     f.d(label, "context.getString(R.stri\u2026inistrasi_surat_diterima)");
                     // Ballot rows carry only a total; L, P and their flags and corrections are
                     // passed as null.
                     int total = form.suratDiterima;
                     // Checked as soon as the single total flag is set, whether it is true or
                     // false.
                     boolean isChecked = kesesuaian != null ? kesesuaian.isSesuaiSuratDiterima != null : false;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiSuratDiterima : null;
                     Integer koreksi = kesesuaian != null ? kesesuaian.koreksiSuratDiterima : null;
                     // koreksiTotal here is the effective value, correction or form total. The
                     // item receives koreksi, the raw correction, which may be null.
                     int koreksiTotal = kesesuaian != null && kesesuaian.koreksiSuratDiterima != null
                           ? kesesuaian.koreksiSuratDiterima : total;
                     int kalkulasiDikembalikan = kesesuaian != null && kesesuaian.koreksiSuratDikembalikan != null
                           ? kesesuaian.koreksiSuratDikembalikan : form.suratDikembalikan;
                     int kalkulasiDigunakan = kesesuaian != null && kesesuaian.koreksiSuratDigunakan != null
                           ? kesesuaian.koreksiSuratDigunakan : form.suratDigunakan;
                     int kalkulasiTidakDigunakan = kesesuaian != null && kesesuaian.koreksiSuratTidakDigunakan != null
                           ? kesesuaian.koreksiSuratTidakDigunakan : form.suratTidakDigunakan;
                     // Received must equal returned plus used plus unused. Example: 300 = 2 + 250
                     // + 48 passes; a received value of 301 fails.
                     Boolean isValid = koreksiTotal
                           == kalkulasiDikembalikan + kalkulasiDigunakan + kalkulasiTidakDigunakan;
                     String invalidMessage = ((Context) context).getString(R.string.surat_diterima_calc_invalid);
                     item = new FormC1ListItem("FORM_C1_ROW_SURAT_DITERIMA", rowNumber, label, null, null,
                           total, isChecked, null, null, isSesuaiTotal, null, null, null, koreksi, isValid,
                           invalidMessage, 1024);
                  } else if (i == 1) {
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_surat_dikembalikan);
                     f.d(label, "context.getString(R.stri\u2026trasi_surat_dikembalikan)");
                     int total = form.suratDikembalikan;
                     boolean isChecked = kesesuaian != null ? kesesuaian.isSesuaiSuratDikembalikan != null : false;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiSuratDikembalikan : null;
                     Integer koreksi = kesesuaian != null ? kesesuaian.koreksiSuratDikembalikan : null;
                     int koreksiTotal = kesesuaian != null && kesesuaian.koreksiSuratDikembalikan != null
                           ? kesesuaian.koreksiSuratDikembalikan : total;
                     int kalkulasiTotal = kesesuaian != null && kesesuaian.koreksiSuratDiterima != null
                           ? kesesuaian.koreksiSuratDiterima : form.suratDiterima;
                     // Returned may not exceed received; both sides use corrections when present.
                     Boolean isValid = koreksiTotal <= kalkulasiTotal;
                     String invalidMessage = ((Context) context).getString(R.string.surat_dikembalikan_calc_invalid);
                     item = new FormC1ListItem("FORM_C1_ROW_SURAT_DIKEMBALIKAN", rowNumber, label, null, null,
                           total, isChecked, null, null, isSesuaiTotal, null, null, null, koreksi, isValid,
                           invalidMessage, 1024);
                  } else if (i == 2) {
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_surat_tidak_digunakan);
                     f.d(label, "context.getString(R.stri\u2026si_surat_tidak_digunakan)");
                     int total = form.suratTidakDigunakan;
                     boolean isChecked = kesesuaian != null ? kesesuaian.isSesuaiSuratTidakDigunakan != null : false;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiSuratTidakDigunakan : null;
                     Integer koreksi = kesesuaian != null ? kesesuaian.koreksiSuratTidakDigunakan : null;
                     int koreksiTotal = kesesuaian != null && kesesuaian.koreksiSuratTidakDigunakan != null
                           ? kesesuaian.koreksiSuratTidakDigunakan : total;
                     int kalkulasiTotal = kesesuaian != null && kesesuaian.koreksiSuratDiterima != null
                           ? kesesuaian.koreksiSuratDiterima : form.suratDiterima;
                     // Unused may not exceed received, on the same terms as the returned row.
                     Boolean isValid = koreksiTotal <= kalkulasiTotal;
                     String invalidMessage = ((Context) context).getString(R.string.surat_tidak_digunakan_calc_invalid);
                     item = new FormC1ListItem("FORM_C1_ROW_SURAT_TIDAK_DIGUNAKAN", rowNumber, label, null, null,
                           total, isChecked, null, null, isSesuaiTotal, null, null, null, koreksi, isValid,
                           invalidMessage, 1024);
                  } else {
                     // The used row comes last, although its value already appears in the received
                     // check of the first row.
                     Integer rowNumber = i + 1;
                     String label = ((Context) context).getString(R.string.administrasi_surat_digunakan);
                     f.d(label, "context.getString(R.stri\u2026nistrasi_surat_digunakan)");
                     int total = form.suratDigunakan;
                     boolean isChecked = kesesuaian != null ? kesesuaian.isSesuaiSuratDigunakan != null : false;
                     Boolean isSesuaiTotal = kesesuaian != null ? kesesuaian.isSesuaiSuratDigunakan : null;
                     Integer koreksi = kesesuaian != null ? kesesuaian.koreksiSuratDigunakan : null;
                     int koreksiTotal = kesesuaian != null && kesesuaian.koreksiSuratDigunakan != null
                           ? kesesuaian.koreksiSuratDigunakan : total;
                     int kalkulasiTotal = kesesuaian != null && kesesuaian.koreksiPenggunaTotal != null
                           ? kesesuaian.koreksiPenggunaTotal : form.penggunaTotal;
                     // Used ballots must equal the user total (corrected where possible) and not
                     // exceed 512.5. Example: 108 used against 108 users passes; 107 fails.
                     Boolean isValid = koreksiTotal == kalkulasiTotal && koreksiTotal <= 512.5;
                     String invalidMessage = ((Context) context).getString(R.string.surat_digunakan_calc_invalid);
                     item = new FormC1ListItem("FORM_C1_ROW_SURAT_DIGUNAKAN", rowNumber, label, null, null,
                           total, isChecked, null, null, isSesuaiTotal, null, null, null, koreksi, isValid,
                           invalidMessage, 1024);
                  }

                  result.add(item);
               }
            }
            return result;
         }
         default:
            // throw null raises a NullPointerException for any unknown type.
            throw null;
      }
   }

   /**
    * Nothing is checked here; a bad type or context shows only when a() runs.
    */
   public FormRowMapper(int type, Object context) {
      this.type = type;
      this.context = context;
   }
}
