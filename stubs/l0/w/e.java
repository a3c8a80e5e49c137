package l0.w;

import androidx.navigation.NavArgs;

/** Stands for androidx.navigation.NavArgs (marker). */
public interface e extends NavArgs {
}
