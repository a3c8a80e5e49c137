/*
 * Abstract binding for a layout with a title and a subtitle text view and a Tps summary variable.
 * Subclasses implement setSummary. inflate builds the layout through DataBindingUtil and returns
 * the resulting binding as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.election.form.Tps;

public abstract class ResultSummaryBinding extends ViewDataBinding {
	public static final int NONE;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView titleText;
	public Tps summary;

	static {
		NONE = 0;
	}

	public ResultSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView subtitleText, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.subtitleText = subtitleText;
		this.titleText = titleText;
	}

	public abstract void setSummary(@Nullable Tps tps);

	public static ResultSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		// The binding is found from the layout id, so the named layout must produce a subclass of
		// this type or the return fails.
		return androidx.databinding.DataBindingUtil.inflate(inflater, id.go.kpu.sirekap.R.layout.item_tps_dropdown, root, attachToRoot);
	}
}
