/*
 * Shows a list of courses, one card per CursosModel, with progress text and a progress bar for a
 * signed-in user. Each row reports taps through the single listener callback, passing the tapped
 * item with code 1 for the card or code 2 for the certificate button. An idUser of 0 switches
 * every row to a layout with no progress.
 */
package com.quarira.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braretra.siruacademia.databinding.ItemCursoBinding
import com.braretra.siruacademia.model.CursosModel

/**
 * getItemCount and onBindViewHolder read list live, so after list is replaced or changed the
 * adapter needs a notify call to refresh its rows.
 */
class CursosAdapter (val idUser: Int, var list: MutableList<CursosModel>, val listener: (Int, CursosModel) -> Unit): RecyclerView.Adapter<CursosAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCursoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       holder.bind(idUser,listener, list[position])
    }

    class ViewHolder(val binding: ItemCursoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(idUser: Int, listener: (Int, CursosModel) -> Unit, item: CursosModel) {
            // With no user there is no progress to show, so the bar is hidden and a generic hint
            // replaces the lesson count. The certificate button shows only for a complete course,
            // also when the row is recycled.
            binding.btnCerti.visibility = View.GONE
            if(idUser!= 0){
                // The order matters: progress 0 is tested first, so a course with total 0 shows
                // the not-started text instead of the congratulation. Example: progress 3 with
                // total 10 shows "Lecciones 3 de 10" and a bar at 3 of 10.
                if(item.progress == 0){
                    binding.tvDescP.text = "Aun no has completado ninguna leccion de este curso"
                }else if(item.progress == item.total){
                    binding.tvDescP.text = "Felicidades. Puedes repasar cualquier leccion"
                    binding.btnCerti.visibility = View.VISIBLE
                }else{
                    binding.tvDescP.text = "Lecciones ${item.progress} de ${item.total}"
                }
                binding.pbCurso.max = item.total
                binding.pbCurso.progress = item.progress
            }else{
                binding.tvDescP.text = "ver contenido disponible"
                binding.pbCurso.visibility = View.GONE
            }
            binding.tvNameP.text = item.name
            // Listeners are set again on every bind so that a recycled row reports its current
            // item, not the one it showed before.
            binding.clCurso.setOnClickListener {
                listener.invoke(1, item)
            }
            binding.btnCerti.setOnClickListener {
                listener.invoke(2, item)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
