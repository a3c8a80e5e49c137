package l0.o.b;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stands for androidx.fragment.app.DialogFragment: onCreateDialog hands on to G0, onDestroyView to
 * S (after the real one; S's default only sets H). w_2 is the host, kept in step on attach.
 */
public class l extends DialogFragment {
    public boolean H;
    public a0 w_2;

    @Override
    public void onAttach(Context context) {
        w_2 = new a0(getActivity());
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        w_2 = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return G0(savedInstanceState);
    }

    public Dialog G0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        S();
    }

    public void S() {
        H = true;
    }

    public FragmentActivity q0() {
        return requireActivity();
    }
}
