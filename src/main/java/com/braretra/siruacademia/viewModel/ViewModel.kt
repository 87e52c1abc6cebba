/*
 * Exposes the repository's LiveData objects as its own fields, so anything the repository posts to
 * them reaches observers of this class. Each request method builds its arguments, launches in
 * viewModelScope and switches to Dispatchers.IO before calling the repository. None of them
 * returns a value. The stored user id is read once, at construction, and feeds the course,
 * material, lesson and progress calls.
 */
package com.braretra.siruacademia.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.braretra.siruacademia.model.CursosModel
import com.braretra.siruacademia.model.DetailCursosModel
import com.braretra.siruacademia.model.LeccionModel
import com.braretra.siruacademia.model.LoginModel
import com.braretra.siruacademia.model.MaterialModel
import com.braretra.siruacademia.model.RespondeModel
import com.braretra.siruacademia.repository.Repository
import com.braretra.siruacademia.util.EAMXCUMySharedPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModel(private val repository: Repository): androidx.lifecycle.ViewModel(), CoroutineScope {
    /**
     * This Main-dispatcher context backs the class's own CoroutineScope, but every request below
     * launches in viewModelScope instead.
     */
    override val coroutineContext: MainCoroutineDispatcher = Dispatchers.Main
    val login: MutableLiveData<LoginModel> = repository.loginResponse
    val allCursos: MutableLiveData<List<CursosModel>> = repository.listCursosResponse
    val curso: MutableLiveData<DetailCursosModel> = repository.cursosResponse
    val material: MutableLiveData<List<MaterialModel>> = repository.materialResponse
    val leccionList: MutableLiveData<List<LeccionModel>> = repository.leccionListResponde
    val intResponse: MutableLiveData<RespondeModel> = repository.intResponse
    var error: MutableLiveData<String> = repository.errorResponse
    /**
     * Read once when the instance is built, with 0 when the "USER_ID" key is absent; as a val, it
     * does not change if the preference is written later.
     */
    val idUser: Int = EAMXCUMySharedPreferences(repository.context).getPrefer().getInt("USER_ID",0)

    /**
     * Sends the credentials as a JSON body with the keys "user" and "password".
     */
    fun getLogin(user: String, pass: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("user",user)
        jsonObject.addProperty("password",pass)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.getLogin(jsonObject)
            }
        }
    }
    /**
     * Pairs the stored idUser with the caller's type, so an instance built before an id was saved
     * sends 0.
     */
    fun getAllCursos(type: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.getAllCursos(idUser,type)
            }
        }
    }
    fun getCurso(id: Int){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.getCurso(id)
            }
        }
    }

    fun getMaterialList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.getMaterial(idUser)
            }
        }
    }
    fun getLeccionList(id: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.getLeccionList(id,idUser)
            }
        }
    }
    /**
     * Sends nothing when idUser is 0; for example, with no "USER_ID" saved, a call with any course
     * or lesson ids is ignored silently.
     */
    fun postProgress(idCurso: Int, idLeccion: Int, current:Int,finish: Int) {
        if(idUser != 0) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("idUser", idUser)
            jsonObject.addProperty("idCurso",idCurso)
            jsonObject.addProperty("idLeccion", idLeccion)
            jsonObject.addProperty("current", current)
            jsonObject.addProperty("finish", finish)
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    repository.postProgress(jsonObject)
                }
            }
        }
    }
    fun generarPDF(curso: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.generarPDF(curso)
            }
        }
    }



    /**
     * The framework cancels viewModelScope itself on clear; the check below only concerns this
     * class's own scope.
     */
    override fun onCleared() {
        super.onCleared()
        // Dispatchers.Main carries no Job; cancelling a scope without one throws
        if (coroutineContext[Job] != null) {
            cancel()
        }
    }
}
