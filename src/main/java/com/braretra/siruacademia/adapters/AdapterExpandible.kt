/*
 * Feeds an ExpandableListView with material groups: each group row shows its nombre and expands
 * into the entries of its material list. Counts and lookups index straight into list by position,
 * so a position outside list or a group's material throws. Each child row sends its entry to
 * listenerItem when tapped, while the list's own child selection stays off.
 */
package com.braretra.siruacademia.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

import com.braretra.siruacademia.databinding.ItemDescargaBinding
import com.braretra.siruacademia.databinding.ItemMaterialBinding
import com.braretra.siruacademia.model.MaterialListModel
import com.braretra.siruacademia.model.MaterialModel

class AdapterExpandible(
    var context: Context,
    var list: MutableList<MaterialModel>,
    var expandableListView: ExpandableListView,
    val listenerItem: (MaterialListModel) -> Unit,
) : BaseExpandableListAdapter() {
    override fun getGroup(groupPosition: Int): Any {
        return list[groupPosition]
    }

    override fun getGroupCount(): Int {
        return list.count()
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return list[groupPosition].material.count()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return list[groupPosition].material[childPosition]
    }

    /**
     * Every child and every group reports the same id 1, and hasStableIds returns false, so the
     * list is not told to track rows by these ids.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return 1
    }

    override fun getGroupId(groupPosition: Int): Long {
        return 1
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A new binding is inflated on each call; convertView is not reused.
        val binding = ItemDescargaBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        // Inside this block, this is the child.
        with(list[groupPosition].material[childPosition]) {
            binding.textView3.text = name

            // The click hands the child entry itself to listenerItem, so the caller receives that
            // MaterialListModel directly.
            binding.root.setOnClickListener{ listenerItem(this)}
        }

        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Returning false keeps the list's own child selection off; taps reach listenerItem only
        // through the click listener set on each child row in getChildView.
        return false
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding = ItemMaterialBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        with(list[groupPosition]) {
            binding.tvNameP.text = nombre
        }

        return binding.root
    }
}
