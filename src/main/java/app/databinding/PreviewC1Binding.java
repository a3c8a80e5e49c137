/*
 * Abstract data binding base for a preview screen, exposing a PhotoView for zoomable image display
 * and a view model field that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import org.valnevex.sirekap.ui.previewC1.PreviewC1ViewModel;

public abstract class PreviewC1Binding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public PreviewC1ViewModel mViewModel;

  public final PhotoView photoView;

  public PreviewC1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  public abstract void setViewModel(PreviewC1ViewModel viewModel);
}
