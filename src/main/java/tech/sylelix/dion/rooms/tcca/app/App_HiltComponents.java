/*
 * Defines the app's Dagger component tree from Hilt's standard components, with SingletonC as the
 * root. Each builder module makes its subcomponent a child of whichever component installs it:
 * SingletonC holds ActivityRetainedC and ServiceC, ActivityRetainedC holds ActivityC and
 * ViewModelC, ActivityC holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC. A child
 * can use every binding of its ancestors, so modules installed at the root reach all levels. A
 * parent hands out its children's builders through the entry point interfaces it implements, and
 * Hilt's component managers use those to create children at runtime.
 */
package tech.sylelix.dion.rooms.tcca.app;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

import tech.sylelix.dion.rooms.tcca.MainActivity_GeneratedInjector;
import tech.sylelix.dion.rooms.tcca.di.MainModule;
import tech.sylelix.dion.rooms.tcca.di.RepositoryModule;
import tech.sylelix.dion.rooms.tcca.di.SocketModule;
import tech.sylelix.dion.rooms.tcca.presentation.screen.choose.ChooseBackgroundViewModel_HiltModules;
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceViewModel_HiltModules;
import tech.sylelix.dion.rooms.tcca.presentation.screen.estimation.EstimationViewModel_HiltModules;
import tech.sylelix.dion.rooms.tcca.presentation.screen.exit.ExitDialogViewModel_HiltModules;
import tech.sylelix.dion.rooms.tcca.presentation.screen.input.InputViewModel_HiltModules;
import tech.sylelix.dion.rooms.tcca.presentation.screen.join.JoinConferenceViewModel_HiltModules;
import tech.sylelix.dion.rooms.tcca.presentation.screen.loading.LoadingViewModel_HiltModules;
import tech.sylelix.dion.rooms.tcca.presentation.screen.main.MainViewModel_HiltModules;
import tech.sylelix.dion.rooms.tcca.presentation.screen.pincode.PinCodeViewModel_HiltModules;
import tech.sylelix.dion.rooms.tcca.presentation.screen.share.ShareViewModel_HiltModules;

/**
 * Serves only as a holder for nested types; the private constructor keeps it from being
 * instantiated.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Leaf of the tree with no modules, so everything it injects comes from FragmentC and its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder, and ViewWithFragmentCBuilderModule exposes it as the generic
     * ViewWithFragmentComponentBuilder so Hilt can build it without naming this type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. It installs the builder module for ViewWithFragmentC and hands that
   * builder out through ViewWithFragmentComponentBuilderEntryPoint, and it exposes fragment-level
   * view model factory bindings through DefaultViewModelFactories.FragmentEntryPoint.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views; it has no modules and no children, so it sees only ActivityC's
   * bindings and those above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that builds view models. Its BindsModule list pairs with the
   * KeyModule list in ActivityRetainedC, and each of the ten screen view models appears in both,
   * so keep the two lists in step when adding or removing a view model.
   * ViewModelFactoriesEntryPoint exposes these bindings to HiltViewModelFactory.
   */
  @Subcomponent(
      modules = {
          ChooseBackgroundViewModel_HiltModules.BindsModule.class,
          ConferenceViewModel_HiltModules.BindsModule.class,
          EstimationViewModel_HiltModules.BindsModule.class,
          ExitDialogViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InputViewModel_HiltModules.BindsModule.class,
          JoinConferenceViewModel_HiltModules.BindsModule.class,
          LoadingViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PinCodeViewModel_HiltModules.BindsModule.class,
          ShareViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, child of ActivityRetainedC. It installs the builder modules of its
   * two children, FragmentC and ViewC, and hands their builders out through the two builder entry
   * points. MainActivity_GeneratedInjector makes it the component that injects MainActivity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Scoped with ActivityRetainedScoped, so a binding marked with that scope yields one instance
   * per instance of this component, shared by the ActivityC and ViewModelC built beneath it. It
   * declares both of those children and installs the saved-state and retained-lifecycle modules,
   * so their bindings are visible to both.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChooseBackgroundViewModel_HiltModules.KeyModule.class,
          ConferenceViewModel_HiltModules.KeyModule.class,
          EstimationViewModel_HiltModules.KeyModule.class,
          ExitDialogViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InputViewModel_HiltModules.KeyModule.class,
          JoinConferenceViewModel_HiltModules.KeyModule.class,
          LoadingViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PinCodeViewModel_HiltModules.KeyModule.class,
          ShareViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC for services; with no modules it injects only from singleton-level
   * bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the tree and the only Component here; every other type is a Subcomponent reached from
   * it. Singleton-scoped bindings hold one instance per instance of this component. MainModule,
   * RepositoryModule and SocketModule are installed here, so their bindings reach every
   * descendant. ApplicationContextModule supplies the application Context, and
   * App_GeneratedInjector makes this the component that injects App.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MainModule.class,
          RepositoryModule.class,
          SocketModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      App_GeneratedInjector {
  }

  /**
   * Each builder module below follows one pattern: naming the subcomponent makes it a child of the
   * component that installs the module, and the Binds method exposes that child's Dagger builder
   * as Hilt's builder interface for its level. The installing component also implements the
   * matching builder entry point, as each parent above does.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragments can use activity-level bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, which makes ViewC a sibling of FragmentC; a view that needs
   * fragment bindings goes through ViewWithFragmentC under FragmentC instead.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than its
   * child, so view models cannot see activity-level bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so every ActivityC is built from a
   * retained component and can see its scoped bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC; the root hands this builder out through its
   * ActivityRetainedComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC alongside the retained builder module, which makes ServiceC a direct
   * child of the root rather than of any activity-level component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
