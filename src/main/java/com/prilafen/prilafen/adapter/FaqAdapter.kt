/*
 * Shows FAQ content as two row kinds: entries with a title become collapsible headers, and entries
 * with an empty title become plain question rows. Expansion is tracked per adapter position in
 * expandedState; tapping a header flips that flag and rebinds only that row. Both row kinds render
 * their text as Markdown through Markwon.
 */
package com.prilafen.prilafen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.api.response.Question
import com.prilafen.prilafen.databinding.ItemHeaderBinding
import com.prilafen.prilafen.databinding.ItemQuestionBinding
import io.noties.markwon.Markwon

class FaqAdapter(private val faqList: List<Question>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_QUESTION = 1
    }

    /**
     * Maps each position to its expanded flag, and positions with no entry count as collapsed.
     * Because it is keyed by index, the flags stay tied to positions, not entries, if faqList's
     * order changes.
     */
    private val expandedState = mutableMapOf<Int, Boolean>()

    override fun getItemViewType(position: Int): Int {
        // An empty title selects a question row; any non-empty title makes the row an expandable
        // header.
        return if (faqList[position].title.isEmpty()) VIEW_TYPE_QUESTION else VIEW_TYPE_HEADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            val binding =
                ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding =
                ItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            QuestionViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val isExpanded = expandedState[position] ?: false
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            (holder as HeaderViewHolder).bind(faqList[position], isExpanded) {
                toggleExpanded(position)
            }
        } else {
            (holder as QuestionViewHolder).bind(faqList[position])
        }
    }

    private fun toggleExpanded(position: Int) {
        // The first tap on a position stores true, and the next tap stores false.
        expandedState[position] = !(expandedState[position] ?: false)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = faqList.size

    inner class HeaderViewHolder(private val binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder builds its own Markwon instance from the row's context.
         */
        private val markwon: Markwon = Markwon.create(binding.root.context)
        
        fun bind(question: Question, isExpanded: Boolean, onClick: () -> Unit) {
            markwon.setMarkdown(binding.tvSectionTitle, question.title)
            markwon.setMarkdown(binding.tvQuestion,question.info)
            // Collapsed headers hide the info text and leave the arrow unrotated, while expanded
            // ones show the text with the arrow turned 180 degrees.
            binding.tvQuestion.visibility = if (isExpanded) View.VISIBLE else View.GONE
            binding.ivArrow.rotation = if (isExpanded) 180f else 0f
            binding.root.setOnClickListener { onClick() }

        }
    }

    inner class QuestionViewHolder(private val binding: ItemQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
            private val markwon: Markwon = Markwon.create(binding.root.context)
        fun bind(question: Question) {
            markwon.setMarkdown(binding.tvQuestion, question.info)

        }
    }
}
