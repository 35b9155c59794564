package cubes.youbox.ui.video.tip

class TipDialog {

    /**
     * Receives the tip amount the user picked, as a whole number.
     */
    interface OnTipListener {
        fun onTip(amount: Int)
    }

}
