/*
 * Shows a full-screen dialog listing the tips for one id. newInstance stores the id in the
 * arguments, and onCreate reads it back. onViewCreated builds a TipsViewModel from the
 * application's repository and that id. It then sets up the list and forwards each emitted tips
 * list to a TipsAdapter. Tapping the icon dismisses the dialog.
 */
package app.tips

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ViewModelFactory
import app.databinding.DialogTipsListBinding
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.response.TipsListItem

class TipsDialogFragment : DialogFragment() {

    private lateinit var binding: DialogTipsListBinding
    private var dialogId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
        // Requires arguments with an "id" key, as newInstance provides. Creating the fragment any
        // other way fails here.
        dialogId = arguments!!.getInt("id")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogTipsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is resized in onStart because the dialog window exists by then. The
        // transparent background lets the layout's own background show.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconView.setOnClickListener { dismiss() }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = TipsAdapter()
        binding.recyclerView.adapter = adapter

        // The factory lambda runs only when this fragment has no TipsViewModel stored yet. It
        // requires the application to be a YouBoxApplication.
        val viewModel = ViewModelProvider(this, ViewModelFactory{
            val repo = (activity?.application as YouBoxApplication).dataRepository
            TipsViewModel(repo, dialogId)
        }).get(TipsViewModel::class.java)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The emitted value is cast to a list of TipsListItem before it is handed to the adapter.
        viewModel.data.observe(this, LambdaObserver {
            adapter.setData(it as List<TipsListItem>)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(id: Int): TipsDialogFragment {
            val myFragment = TipsDialogFragment()
            val args = Bundle()
            args.putInt("id", id)
            myFragment.arguments = args
            return myFragment
        }

    }
}
