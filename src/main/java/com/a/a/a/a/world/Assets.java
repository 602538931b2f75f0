/*
 * Loads every image, font, explosion animation and audio clip the game uses into static fields,
 * and releases them again. load must finish before any screen reads a field. It creates each
 * texture on its own, cuts one sheet into a five-frame animation, and opens the looping music
 * tracks and the one-shot sounds. playSound is the single gate that checks the player's sound
 * setting before a sound effect plays. dispose expects a load that ran to completion, because it
 * touches every field without checking for null. Afterwards it clears loaded so a later load can
 * run again.
 */
package com.a.a.a.a.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds every texture, font, animation and audio clip in static fields. load fills them and
 * dispose releases them.
 */
public final class Assets {

    /**
     * Like the other region fields, each holds a region wrapping its own texture made by
     * loadTexture, so disposing the region's texture affects no other field.
     */
    public static TextureRegion menuBackground, logo;
    /**
     * Set only as the last step of load, so a load that throws part way leaves it false, and
     * cleared by dispose.
     */
    public static boolean loaded = false;
    public static TextureRegion scoreIcon;
    public static TextureRegion guideButton;
    public static TextureRegion exitButton;
    public static TextureRegion playButtonPressed;
    public static TextureRegion selectMotorPressed;
    public static TextureRegion highscorePressed;
    public static TextureRegion guidePressed;
    public static TextureRegion exitPressed;
    public static TextureRegion clockHand;
    public static TextureRegion pauseButton;
    public static TextureRegion resumeButton;
    public static TextureRegion quitButton;
    public static TextureRegion speedIcon;
    public static TextureRegion pauseButtonPressed;
    public static TextureRegion resumeButtonPressed;
    public static TextureRegion quitButtonPressed;
    public static TextureRegion checkQuitImage;
    public static TextureRegion yesButton;
    public static TextureRegion noButton;
    public static TextureRegion pauseImage;
    public static TextureRegion readyImage;
    public static TextureRegion gameOverImage;
    public static TextureRegion selectBackground;
    public static TextureRegion selectItem1;
    public static TextureRegion selectItem2;
    public static TextureRegion selectItem3;
    public static TextureRegion selectItem4;
    public static TextureRegion selectItem5;
    public static TextureRegion selectItem6;
    public static TextureRegion lockIcon;
    public static TextureRegion nextButtonMirrored;
    public static TextureRegion nextPressedMirrored;
    public static TextureRegion nextButton;
    public static TextureRegion nextPressed;
    public static TextureRegion highscoreImage;
    public static TextureRegion guideImage;
    public static TextureRegion playBackground1;
    public static TextureRegion playBackground2;
    public static TextureRegion playBackground3;
    public static TextureRegion carImage1;
    public static TextureRegion carImage2;
    public static TextureRegion carImage3;
    public static TextureRegion carImage4;
    public static TextureRegion carImage5;
    public static TextureRegion carImage6;
    public static TextureRegion obstacle1;
    public static TextureRegion obstacle2;
    public static TextureRegion obstacle3;
    public static TextureRegion tree;
    public static TextureRegion lamp;
    public static TextureRegion lampMirrored;
    public static TextureRegion lampBase;
    public static TextureRegion lampCar;
    public static TextureRegion lampCar2;
    public static TextureRegion turnSignal1;
    public static TextureRegion turnSignal2;
    public static TextureRegion playButton,selectMotorButton,highscoreButton;
    /**
     * Five frames cut from one sheet, in left-to-right order. All five regions point at the same
     * texture.
     */
    public static TextureRegion[] explosionFrames;
    /**
     * Steps through explosionFrames at a fixed frame time. It owns no native resource of its own,
     * which is why dispose only drops the reference.
     */
    public static Animation explosionAnimation;
    public static BitmapFont arialFont;
    public static BitmapFont comicFont;
    /**
     * Music objects stream from the file and suit long looping tracks. Sound objects are decoded
     * into memory and suit short effects that may overlap.
     */
    public static Music playMusic;
    public static Sound buttonClickSound;
    public static Music startMusic;
    public static Music tangtocMusic;
    public static Sound crashSound;
    public static TextureRegion clock;
    /**
     * Each call builds a new Texture, even for a path already loaded, so the returned region is
     * the sole user of its texture. Turning off power-of-two enforcement before creating it lets
     * images of any width and height load under older OpenGL ES setups that would otherwise reject
     * them.
     */
    private static TextureRegion loadTexture(String file) {
        Texture.setEnforcePotImages(false);
        return new TextureRegion(new Texture(Gdx.files.internal(file)));
    }

    /**
     * Needs a running libGDX application with a live graphics context, since textures and fonts
     * are created on the spot. If any file is missing, the call throws part way and fields after
     * that point stay null.
     */
    public static void load() {

        menuBackground = loadTexture("data/image/texture/backgroundMenu.png");
        logo = loadTexture("data/image/texture/logo.png");

        //xe
        carImage1 = loadTexture("data/image/texture/oto1.png");
        carImage2 = loadTexture("data/image/texture/oto2.png");
        carImage3 = loadTexture("data/image/texture/oto3.png");
        carImage4 = loadTexture("data/image/texture/oto4.png");
        carImage5 = loadTexture("data/image/texture/oto5.png");
        carImage6 = loadTexture("data/image/texture/oto6.png");
        //scene
        obstacle1 = loadTexture("data/image/texture/vatcan1.png");
        obstacle2 = loadTexture("data/image/texture/vatcan2.png");
        obstacle3 = loadTexture("data/image/texture/vatcan3.png");
        tree = loadTexture("data/image/texture/tree.png");
        playBackground1 = loadTexture("data/image/texture/backgroundPlay_1.png");
        playBackground2 = loadTexture("data/image/texture/backgroundPlay_2.png");
        playBackground3 = loadTexture("data/image/texture/backgroundPlay_3.png");
        lamp = loadTexture("data/image/texture/den.png");
        // The same image is loaded again as a separate texture rather than sharing lamp's region.
        // flip changes the region in place, so flipping a shared region would mirror lamp as well.
        lampMirrored = loadTexture("data/image/texture/den.png");
        // flip(true, false) mirrors horizontally only, swapping the region's u coordinates. The
        // vertical orientation stays as loaded.
        lampMirrored.flip(true,false);
        lampBase = loadTexture("data/image/texture/den-ham.png");
        lampCar = loadTexture("data/image/texture/den_oto.png");
        lampCar2 = loadTexture("data/image/texture/den_oto_2.png");
        turnSignal1 = loadTexture("data/image/texture/xi_nhan.png");
        turnSignal2 = loadTexture("data/image/texture/xi_nhan_2.png");
        playButton = loadTexture("data/image/texture/play/play.png");
        selectMotorButton = loadTexture("data/image/texture/play/select_motor.png");
        highscoreButton = loadTexture("data/image/texture/play/highscore.png");
        guideButton = loadTexture("data/image/texture/play/guide.png");
        exitButton = loadTexture("data/image/texture/play/exit.png");
        playButtonPressed = loadTexture("data/image/texture/play/play_click.png");
        selectMotorPressed = loadTexture("data/image/texture/play/select_motor_click.png");
        highscorePressed = loadTexture("data/image/texture/play/highscore_click.png");
        guidePressed = loadTexture("data/image/texture/play/guide_click.png");
        exitPressed = loadTexture("data/image/texture/play/exit_click.png");
        clock = loadTexture("data/image/texture/dongho.png");
        clockHand = loadTexture("data/image/texture/kim-dh.png");
        pauseButton = loadTexture("data/image/texture/pause.png");
        resumeButton = loadTexture("data/image/texture/resume.png");
        quitButton = loadTexture("data/image/texture/quit.png");
        speedIcon = loadTexture("data/image/texture/speed.png");
        scoreIcon = loadTexture("data/image/texture/score.png");
        pauseButtonPressed = loadTexture("data/image/texture/pause_click.png");
        resumeButtonPressed = loadTexture("data/image/texture/resume_click.png");
        quitButtonPressed = loadTexture("data/image/texture/quit_click.png");
        checkQuitImage = loadTexture("data/image/texture/check_quit.png");
        yesButton = loadTexture("data/image/texture/yes.png");
        noButton = loadTexture("data/image/texture/no.png");
        pauseImage = loadTexture("data/image/texture/pause_image.png");
        readyImage = loadTexture("data/image/texture/ready_image.png");
        gameOverImage = loadTexture("data/image/texture/gameover_image.png");
        selectBackground = loadTexture("data/image/texture/backgroundSelect.png");
        selectItem1 = loadTexture("data/image/texture/select1.png");
        selectItem2 = loadTexture("data/image/texture/select2.png");
        selectItem3 = loadTexture("data/image/texture/select3.png");
        selectItem4 = loadTexture("data/image/texture/select4.png");
        selectItem5 = loadTexture("data/image/texture/select5.png");
        selectItem6 = loadTexture("data/image/texture/select6.png");
        lockIcon = loadTexture("data/image/texture/lock.png");
        // The mirrored next button gets its own load for the same reason as lampMirrored, so
        // nextButton keeps the original orientation.
        nextButtonMirrored = loadTexture("data/image/texture/next.png");
        nextButtonMirrored.flip(true,false);
        nextButton = loadTexture("data/image/texture/next.png");
        // Loaded and flipped the same way, so the pressed state lines up with the mirrored button.
        nextPressedMirrored = loadTexture("data/image/texture/next_click.png");
        nextPressedMirrored.flip(true,false);
        nextPressed = loadTexture("data/image/texture/next_click.png");
        highscoreImage = loadTexture("data/image/texture/highscore.png");
        guideImage = loadTexture("data/image/texture/guide.png");

        // The last argument false leaves glyphs unflipped, matching a y-up camera. The .png holds
        // the glyph page that the .fnt file describes.
        arialFont = new BitmapFont(Gdx.files.internal("data/uiskin/arial.fnt"),
                Gdx.files.internal("data/uiskin/arial.png"), false);
        comicFont = new BitmapFont(Gdx.files.internal("data/uiskin/comic.fnt"),
                Gdx.files.internal("data/uiskin/comic.png"),false);

        // A plain Texture is used here rather than loadTexture because the sheet is split into
        // regions instead of being wrapped whole.
        Texture explosionTexture = new Texture(Gdx.files.internal("data/image/texture/explore.png"));
        // The cell width is a fifth of the sheet and the cell height is the full sheet, giving one
        // row of five cells. For example, a 500x100 sheet yields five 100x100 frames. Integer
        // division drops any remainder, so a width that is not a multiple of five leaves a few
        // unused columns on the right.
        TextureRegion[][] explosionSprite = TextureRegion.split(explosionTexture,
                explosionTexture.getWidth() / 5, explosionTexture.getHeight() / 1);
        explosionFrames = new TextureRegion[5];

        // index runs across the flattened result; with one row it ends at 5, exactly filling
        // explosionFrames.
        int index = 0;
        // The outer loop runs once, for row 0, the only row the split produced.
        for (int i = 0; i <= 0; i++) {
            for (int j = 0; j < 5; j++) {
                explosionFrames[index++] = explosionSprite[0][j];
            }
        }

        // Each frame lasts 0.1 seconds, so the five frames span 0.5 seconds of state time.
        explosionAnimation = new Animation(0.1f, explosionFrames);

        playMusic = Gdx.audio.newMusic(Gdx.files.internal("data/music/backgroundPlay.mp3"));
        // Looping is set once here. Code that plays these tracks only starts and stops them and
        // never needs to re-enable looping.
        playMusic.setLooping(true);

        startMusic = Gdx.audio.newMusic(Gdx.files.internal("data/music/start.mp3"));
        startMusic.setLooping(true);

        tangtocMusic = Gdx.audio.newMusic(Gdx.files.internal("data/music/tangtoc.ogg"));
        tangtocMusic.setLooping(true);

        buttonClickSound = Gdx.audio.newSound(Gdx.files.internal("data/music/buttonClick.wav"));
        // crashSound is a Sound, so repeated crashes can overlap rather than restart a single
        // stream.
        crashSound = Gdx.audio.newSound(Gdx.files.internal("data/music/damnhau.ogg"));

        loaded = true;
    }

    /**
     * Reads GameData.soundEnabled at each call, so a toggle takes effect on the next sound. The
     * first access to GameData runs its static initializer. The sound plays at full volume, 1.
     */
    public static void playSound(Sound sound) {
        if (GameData.soundEnabled)
            sound.play(1);
    }

    /**
     * Releases every texture, font and audio clip. Afterwards all regions and clips are unusable.
     * loaded is reset here, so a later MainGame.create in the same process loads them again.
     */
    public static void dispose(){
        // Each line disposes the texture behind one region. Because loadTexture gave every region
        // its own texture, no texture here is shared between two lines except the explosion sheet.
        menuBackground.getTexture().dispose();
        logo.getTexture().dispose();
        carImage1.getTexture().dispose();
        carImage2.getTexture().dispose();
        carImage3.getTexture().dispose();
        carImage4.getTexture().dispose();
        carImage5.getTexture().dispose();
        carImage6.getTexture().dispose();
        obstacle1.getTexture().dispose();
        obstacle2.getTexture().dispose();
        obstacle3.getTexture().dispose();
        tree.getTexture().dispose();
        playBackground1.getTexture().dispose();
        playBackground2.getTexture().dispose();
        playBackground3.getTexture().dispose();
        lamp.getTexture().dispose();
        lampMirrored.getTexture().dispose();
        lampBase.getTexture().dispose();
        lampCar.getTexture().dispose();
        lampCar2.getTexture().dispose();
        turnSignal1.getTexture().dispose();
        turnSignal2.getTexture().dispose();
        playButton.getTexture().dispose();
        selectMotorButton.getTexture().dispose();
        highscoreButton.getTexture().dispose();
        guideButton.getTexture().dispose();
        exitButton.getTexture().dispose();
        playButtonPressed.getTexture().dispose();
        selectMotorPressed.getTexture().dispose();
        highscorePressed.getTexture().dispose();
        guidePressed.getTexture().dispose();
        exitPressed.getTexture().dispose();
        clock.getTexture().dispose();
        clockHand.getTexture().dispose();
        pauseButton.getTexture().dispose();
        resumeButton.getTexture().dispose();
        quitButton.getTexture().dispose();
        speedIcon.getTexture().dispose();
        scoreIcon.getTexture().dispose();
        pauseButtonPressed.getTexture().dispose();
        resumeButtonPressed.getTexture().dispose();
        quitButtonPressed.getTexture().dispose();
        checkQuitImage.getTexture().dispose();
        yesButton.getTexture().dispose();
        noButton.getTexture().dispose();
        pauseImage.getTexture().dispose();
        readyImage.getTexture().dispose();
        gameOverImage.getTexture().dispose();
        selectBackground.getTexture().dispose();
        selectItem1.getTexture().dispose();
        selectItem2.getTexture().dispose();
        selectItem3.getTexture().dispose();
        selectItem4.getTexture().dispose();
        selectItem5.getTexture().dispose();
        selectItem6.getTexture().dispose();
        lockIcon.getTexture().dispose();
        nextButtonMirrored.getTexture().dispose();
        nextPressedMirrored.getTexture().dispose();
        nextButton.getTexture().dispose();
        nextPressed.getTexture().dispose();
        highscoreImage.getTexture().dispose();
        guideImage.getTexture().dispose();
        // Fonts own their glyph page textures, so disposing the font releases them.
        arialFont.dispose();
        comicFont.dispose();
        // Every frame returns the one explosion sheet, so this releases the texture created at the
        // explosion split in load.
        for(int i = 0; i < explosionFrames.length; i++)
            explosionFrames[i].getTexture().dispose();
        // Only the animation is set to null. The other fields keep references to released objects
        // until load assigns new ones.
        explosionAnimation = null;
        playMusic.dispose();
        buttonClickSound.dispose();
        tangtocMusic.dispose();
        startMusic.dispose();
        crashSound.dispose();
        loaded = false;
    }
}
