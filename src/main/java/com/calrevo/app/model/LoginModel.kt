/*
 * Runs the phone login, token login, verification-code request, logout and account cancellation
 * calls through one CusAuthRepositoryLib and hands each response to the view layer. Each action
 * creates its own MutableLiveData through createLiveData under a fixed key the first time it is
 * called. It then launches a coroutine on the main dispatcher in viewModelScope, awaits the
 * repository call and posts the whole Response. The two login paths first copy the returned token
 * into the UserProvider singleton. So when a login response succeeds, the token is already stored
 * before observers receive it.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.LoginBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.CusAuthRepositoryLib
import com.calrevo.app.provider.UserProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {
    /**
     * Each holder stays null until its action is first called; later calls reuse the same
     * instance, so repeated requests post to one stream.
     */
    private var login: MutableLiveData<Response<LoginBean>>? = null
    private var loginUm: MutableLiveData<Response<LoginBean>>? = null
    private var verify: MutableLiveData<Response<String>>? = null

    private var logOut: MutableLiveData<Response<String>>? = null

    private var cancellation: MutableLiveData<Response<String>>? = null

    private val repository: CusAuthRepositoryLib = CusAuthRepositoryLib()

    fun onLogin(phone: String, verificationCode: String) {
        if (login == null) {
            login = createLiveData("login_1")
        }
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val responseResult = repository.login(phone, verificationCode)
                // The token is saved only when all three checks hold, so a status of 200 with
                // success false leaves the stored token unchanged. The response is still posted
                // below, so the caller sees the failure.
                if (
                    responseResult.status == 200
                    && responseResult.success
                    && responseResult.data != null) {
                    val userProvider = UserProvider.getInstance()
                    userProvider.token = responseResult.data!!.token
                }
                login?.postValue(responseResult)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Follows the same flow as onLogin, but sends an existing token instead of a phone and code.
     * The stored token is then replaced by the one returned.
     */
    fun loginUm(token: String) {
        if (loginUm == null) {
            loginUm = createLiveData("login_2")
        }
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val responseResult = repository.loginUm(token)
                if (
                    responseResult.status == 200
                    && responseResult.success
                    && responseResult.data != null) {
                    val userProvider = UserProvider.getInstance()
                    userProvider.token = responseResult.data!!.token
                }
                loginUm?.postValue(responseResult)
            } catch (e: Exception) {

            }
        }
    }

    fun onLoginOut() {
        if (logOut == null) {
            logOut = createLiveData("login_3")
        }
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val responseResult = repository.logout()
                logOut?.postValue(responseResult)
            } catch (e: Exception) {
            }
        }
    }

    fun cancellation() {
        if (cancellation == null) {
            cancellation = createLiveData("login_5")
        }
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val responseResult = repository.cancellation()
                cancellation?.postValue(responseResult)
            } catch (e: Exception) {
            }
        }
    }

    fun onVerify(phone: String) {
        if (verify == null) {
            verify = createLiveData("login_4")
        }
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val responseResult = repository.verify(phone)
                verify?.postValue(responseResult)
            } catch (e: Exception) {
            }
        }
    }
}
