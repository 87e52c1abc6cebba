/*
 * Plays a lesson's YouTube video full screen and saves how far the user got. When the view is
 * created it hides the main activity's tab layout, requests sensor landscape and converts the
 * lesson's stored time from milliseconds to whole seconds. initView then registers a player
 * listener that starts the video at that second once the player is ready. The listener keeps
 * segundo and duracion current as the player reports them, and each pause or end calls
 * SaveCurrent, which sends the position back in milliseconds along with the finish flag.
 */
package com.braretra.siruacademia.fragment

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braretra.siruacademia.Base.BaseFragment
import com.braretra.siruacademia.MainActivity
import com.braretra.siruacademia.customviews.LoaderDialog
import com.braretra.siruacademia.databinding.FragmentYoutubeBinding
import com.braretra.siruacademia.model.LeccionModel
import com.braretra.siruacademia.repository.Repository
import com.braretra.siruacademia.util.extraIdUrlVideoYoutube
import com.braretra.siruacademia.viewModel.ViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YouTubeFragment(val idCurso:Int,val item: LeccionModel): BaseFragment(){
    lateinit var binding:FragmentYoutubeBinding
    lateinit var viewmodel: ViewModel
    /**
     * Worked out once, when the fragment is constructed, from the lesson link; onReady passes it
     * to loadVideo.
     */
    val idYoutube = extraIdUrlVideoYoutube(item.link)
    /**
     * Holds the resume position in seconds until playback starts, then the latest second the
     * player reports.
     */
    var segundo=0F
    /**
     * Stays 0 until the player reports a duration, and SaveCurrent treats 0 as not yet known.
     */
    var duracion=0F

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYoutubeBinding.inflate(inflater, container, false)
        // A new ViewModel and Repository are built each time the view is created.
        viewmodel= ViewModel(Repository(requireContext()))
        setLoader(LoaderDialog())
        (activity as MainActivity).binding.tlMain.visibility=View.GONE
        // Binds the player view to this screen's view lifecycle so it follows the activity's pause
        // and is released when the screen's view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubeFragment)
        // This must run before the player becomes ready, because onReady reads segundo as the
        // start position. Integer division drops partial seconds: 1500 ms becomes 1.0.
        segundo=milisegundosSegundos(item.time)
        enterFullScreen()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun SaveCurrent(){
        // Reaching the last 3 seconds counts as finished. With a duration of 120, position 117
        // marks finish=1 and resets the saved position to 0. Before the duration is known, the
        // position is saved as it is.
        if(duracion>0 && segundo>=duracion-3){
            item.finish=1
            segundo=0F
        }
        // The position is converted back to milliseconds before posting; 117.4 seconds becomes
        // 117400.
        viewmodel.postProgress(idCurso,item.id,segundosMilisegundos(segundo),item.finish)
    }

    fun initView(){
        binding.youtubeFragment.apply {
            addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    //  Cargo el video de youtube
                    youTubePlayer.loadVideo(idYoutube, segundo)
                }

                override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                    super.onVideoDuration(youTubePlayer, duration)
                    //  Obtengo la duracion del video de youtube
                    duracion=duration
                }
                override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                    super.onCurrentSecond(youTubePlayer, second)
                    //  Obtengo los segundos del video de youtube que se van reproduciedo
                    segundo=second
                }

                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                    super.onStateChange(youTubePlayer, state)
                    // States are matched by name, and only PAUSED and ENDED save progress; the
                    // other states listed do nothing.
                    when(state.name){
                        PlayerConstants.PlayerState.UNKNOWN.name->{}
                        PlayerConstants.PlayerState.BUFFERING.name->{}
                        PlayerConstants.PlayerState.PLAYING.name->{}
                        PlayerConstants.PlayerState.PAUSED.name->{SaveCurrent()}
                        PlayerConstants.PlayerState.ENDED.name->{SaveCurrent()}
                    }
                }

            })
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape the status and navigation bars are hidden, and the sticky immersive flag
        // lets a swipe show them briefly.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.root.systemUiVisibility= (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE)
        }
        // In portrait only the layout-stable and low-profile flags remain, so both bars show
        // again.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.root.systemUiVisibility= (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE)
        }
    }

    fun enterFullScreen() {
        // requireActivity throws when the fragment has no activity, so the call is guarded.
        if (activity != null) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    fun milisegundosSegundos(milisegundos: Int): Float = (milisegundos / 1000).toFloat()
    fun segundosMilisegundos(segundos: Float): Int  = (segundos * 1000).toInt()

}
