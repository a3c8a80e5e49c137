/*
 * Sets one of three visibility flags on a dashboard header binding from an incoming Boolean. The
 * index fixed at construction picks the flag: submit for 0, logout for 1, detail for 2. The value
 * passed is derived from the Boolean and Boolean.TRUE through q0.s.b.f.a. The holder is cast to
 * DashboardHeaderViewHolder on every call.
 */
package app.dashboard.actions;

public final class BooleanLiveDataObserver<T> implements l0.s.u {
    public final int index;
    public final Object holder;

    public BooleanLiveDataObserver(int index, Object holder) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void c(Object o) {
        Boolean PASS = Boolean.TRUE;
        Boolean bool = (Boolean) o;
        switch (this.index) {
            case 0:
                ((TpsListAdapter.DashboardHeaderViewHolder) holder).binding.setShowSubmit(q0.s.b.f.a(bool, PASS));
                return;
            case 1:
                ((TpsListAdapter.DashboardHeaderViewHolder) holder).binding.setShowLogout(q0.s.b.f.a(bool, PASS));
                return;
            case 2:
                ((TpsListAdapter.DashboardHeaderViewHolder) holder).binding.setShowDetail(q0.s.b.f.a(bool, PASS));
                return;
            default:
                // Any index other than 0, 1 or 2 throws NullPointerException.
                throw null;
        }
    }
}
