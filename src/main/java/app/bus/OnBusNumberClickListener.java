/*
 * Callback that BusNumberAdapter invokes with the tapped entry string.
 */
package app.bus;

public interface OnBusNumberClickListener {
    public void onBusNumberClick(String busNo);
}
