/*
 * Shows lessons in a RecyclerView, one card per LeccionModel, with a YouTube thumbnail and a
 * progress icon. onBindViewHolder passes the adapter's isFree flag, its listener and the item into
 * ViewHolder.bind. bind sets the data-binding item, loads the thumbnail with Glide and styles the
 * card by the item's finish value. Taps go back through listener with an action code and the row
 * binding, so the caller can update that row directly.
 */
package com.braretra.siruacademia.adapters

import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.braretra.siruacademia.R
import com.braretra.siruacademia.databinding.ItemLeccionBinding
import com.braretra.siruacademia.model.LeccionModel
import com.braretra.siruacademia.util.extraIdUrlVideoYoutube

class LeccionAdapter(var isFree: Boolean, var list: MutableList<LeccionModel>, val listener: (LeccionModel, Int, binding: ItemLeccionBinding) -> Unit) : RecyclerView.Adapter<LeccionAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemLeccionBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(isFree: Boolean, listener: (LeccionModel, Int, binding: ItemLeccionBinding) -> Unit, item: LeccionModel){
            binding.item = item

            // The id taken from the lesson link is placed into YouTube's thumbnail URL; if the
            // image fails to load, ic_player is shown instead.
            val id = extraIdUrlVideoYoutube(item.link)

            Glide.with(binding.root.context)
                .load(Uri.parse("https://img.youtube.com/vi/" + id + "/0.jpg"))
                .centerCrop()
                .error(R.drawable.ic_player)
                .into(binding.ivResource)

            // Free lessons hide the progress icon.
            if (isFree) binding.ivProgress.visibility = View.GONE
            // A finish value of 1 marks a finished lesson: a green card, a check icon and a
            // disabled progress button. Any other value restores the row, which may be recycled.
            if (item.finish == 1){
                // Context.getColor exists only from API 23 (M), so older versions use the
                // Resources.getColor overload.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    binding.cvLeccion.setCardBackgroundColor(binding.root.context.getColor(R.color.green))
                }else{
                    binding.cvLeccion.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.green))
                }
                binding.ivProgress.setImageResource(R.drawable.check)
                binding.ivProgress.isEnabled = false
            } else {
                binding.cvLeccion.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, androidx.cardview.R.color.cardview_light_background))
                binding.ivProgress.setImageResource(android.R.drawable.checkbox_off_background)
                binding.ivProgress.isEnabled = true
            }

            // Listeners are set again on every bind so they capture the current item. Code 1 means
            // the thumbnail was tapped, and code 2 below means the progress icon was tapped.
            binding.ivResource.setOnClickListener {
                listener(item, 1, binding)
            }

            binding.ivProgress.setOnClickListener {
                listener(item, 2, binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLeccionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // isFree is read when a row is bound, so a change to it shows only on rows bound after the
        // change.
        holder.bind(isFree, listener, list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
