package l0.b.h;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Stands for androidx.appcompat.widget.AppCompatEditText. */
public class k extends AppCompatEditText {
    public k(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
