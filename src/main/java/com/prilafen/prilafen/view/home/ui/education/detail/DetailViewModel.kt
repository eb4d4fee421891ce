/*
 * Exposes a repository lookup of one education entry by token and id, returning the repository's
 * LiveData of ResultState directly without caching or transforming it.
 */
package com.prilafen.prilafen.view.home.ui.education.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.prilafen.prilafen.AppseRepository
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.EducationResponse

class DetailViewModel(private val repository: AppseRepository) : ViewModel(){

    fun getEducation(token: String, id: Int): LiveData<ResultState<EducationResponse>> = repository.getEducation(token, id)
}
