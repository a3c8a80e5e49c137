/*
 * Lets a caller receive the CaptureC1Fragment instance through a single method.
 */
package app.capture;

import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;

public interface CaptureC1Callback {
	void onCaptureC1Fragment(CaptureC1Fragment captureC1Fragment);
}
