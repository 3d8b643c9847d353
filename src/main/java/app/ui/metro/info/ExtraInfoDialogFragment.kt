/*
 * Shows a dialog with either a parking table or a list of strings, chosen by the "TYPE" argument.
 * onCreateDialog inflates the layout, builds a title-less dialog and reads the type and the
 * matching string list from the arguments. onCreateView then uses those fields to pick which view
 * is visible and to attach a StationInfoAdapter. onResume widens and dims the window.
 * onCreateDialog has to run before onCreateView, because it is the only place that sets binding
 * and type.
 */
package app.ui.metro.info

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ParkingBaseBinding
import com.drasalio.metro.dtc.R
import java.util.ArrayList

class ExtraInfoDialogFragment : DialogFragment(), android.view.View.OnClickListener{


    /**
     * Inflated in onCreateDialog with no parent, so the dialog builds it before onCreateView
     * returns its root.
     */
    lateinit var binding: ParkingBaseBinding
    /**
     * Assigned only when arguments exist, so reading it in onCreateView throws if the fragment was
     * created without arguments.
     */
    lateinit var type:String
    var items:List<String> = ArrayList()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.metro_extra_info_dialog_fragment,null,false)

        val dialog = Dialog(requireContext(),theme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)



        if (arguments != null){
            // A missing key yields the "" default, so the !! does not fail. An empty or unknown
            // type leaves items empty.
            type = arguments?.getString("TYPE","")!!

            if (type=="CALL"){
                // If the list is missing, items stays the empty list set at declaration.
                items = arguments!!.getStringArrayList("CONTACTS") ?: items
            }else if (type=="GATES"){
                items = arguments!!.getStringArrayList("GATE") ?: items
            }

        }

        return dialog
    }

    override fun onClick(v: View?) {
        TODO("not implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // "PARKING" shows the table. "CALL" and "GATES" show the list. Any other value leaves both
        // views as the layout sets them.
        when(type){
            "PARKING" -> {
                binding.table.visibility = View.VISIBLE
                binding.list.visibility = View.GONE

            }
            "CALL" ->{
                binding.table.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                // The adapter is attached only while a context exists. Without one, the list is
                // shown but stays empty.
                if (context != null){
                    binding.list.layoutManager = LinearLayoutManager(context,
                        LinearLayoutManager.VERTICAL,false)
                    binding.list.adapter = StationInfoAdapter(items,type)
                }
            }
            "GATES" ->{
                binding.table.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                if (context != null){
                    binding.list.layoutManager = LinearLayoutManager(context,
                        LinearLayoutManager.VERTICAL,false)
                    binding.list.adapter = StationInfoAdapter(items,type)
                }


            }
        }

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // By onResume the dialog's window exists, so its size can be set here. This makes the
        // dialog full width and only as tall as its content, with the screen behind it dimmed to
        // 0.75.
        if (dialog?.window != null) {
            val params = dialog?.window!!.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.dimAmount = 0.75f

            dialog?.window!!.attributes = params
        }
    }
}
