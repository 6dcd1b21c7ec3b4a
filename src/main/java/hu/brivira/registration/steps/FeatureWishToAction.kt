/*
 * Maps each wish of the registration screen one-to-one onto the matching view-model action and
 * copies its single payload field over unchanged. Setter wishes become setter actions with the
 * same value, and the send and resend wishes become the matching send actions. SendRegData2 is the
 * only send wish here that carries a value, its force flag, which is passed through. No validation
 * or side effect happens in this mapping.
 */
package hu.brivira.registration.steps

/**
 * Declared as a singleton that implements the function type, so it can be passed wherever a (Wish)
 * -> Action mapper is expected and keeps no state between calls.
 */
internal object FeatureWishToAction : (RegistrationViewModel.Wish) -> RegistrationViewModel.Action {
    override fun invoke(wish: RegistrationViewModel.Wish): RegistrationViewModel.Action {
        // This when expression has no else branch, so it must be exhaustive. Adding a Wish subtype
        // without a branch here stops compilation instead of falling through.
        return when (wish) {
            is RegistrationViewModel.Wish.SetGender -> RegistrationViewModel.Action.SetGender(wish.gender)
            is RegistrationViewModel.Wish.SetSearchedGender -> RegistrationViewModel.Action.SetSearchedGender(wish.gender)
            is RegistrationViewModel.Wish.SetBirthDate -> RegistrationViewModel.Action.SetBirthDate(wish.birthDate)
            is RegistrationViewModel.Wish.SetPhonePrefix -> RegistrationViewModel.Action.SetPhonePrefix(wish.prefix)
            // Payload-free wishes are matched by equality against their single instance. Wishes
            // that carry data use is checks, so the smart cast exposes their fields.
            RegistrationViewModel.Wish.SendRegData1 -> RegistrationViewModel.Action.SendRegData1
            is RegistrationViewModel.Wish.SetEmail -> RegistrationViewModel.Action.SetEmail(wish.email)
            is RegistrationViewModel.Wish.SetNickName -> RegistrationViewModel.Action.SetNickName(wish.nickName)
            is RegistrationViewModel.Wish.SetPhoneNumber -> RegistrationViewModel.Action.SetPhoneNumber(wish.phoneNumber)
            is RegistrationViewModel.Wish.SetNewsLetter -> RegistrationViewModel.Action.SetNewsLetter(wish.accepted)
            is RegistrationViewModel.Wish.SetPrivacyData -> RegistrationViewModel.Action.SetPrivacyData(wish.accepted)
            is RegistrationViewModel.Wish.SetTerms -> RegistrationViewModel.Action.SetTerms(wish.accepted)
            is RegistrationViewModel.Wish.SetCountry -> RegistrationViewModel.Action.SetCountry(wish.country)
            is RegistrationViewModel.Wish.SetCity -> RegistrationViewModel.Action.SetCity(wish.city)
            // These send steps and ResendEmail carry no data, so each maps straight to the
            // argument-free action of the same name.
            RegistrationViewModel.Wish.SendRegData4 -> RegistrationViewModel.Action.SendRegData4
            RegistrationViewModel.Wish.SendRegData5 -> RegistrationViewModel.Action.SendRegData5
            RegistrationViewModel.Wish.SendRegData6 -> RegistrationViewModel.Action.SendRegData6
            RegistrationViewModel.Wish.SendRegData7 -> RegistrationViewModel.Action.SendRegData7
            RegistrationViewModel.Wish.ResendEmail -> RegistrationViewModel.Action.ResendEmail
            is RegistrationViewModel.Wish.SetContinent -> RegistrationViewModel.Action.SetContinent(wish.continent)
            is RegistrationViewModel.Wish.SetChildren -> RegistrationViewModel.Action.SetChildren(wish.children)
            is RegistrationViewModel.Wish.SetFamilyState -> RegistrationViewModel.Action.SetFamilyState(wish.familyState)
            is RegistrationViewModel.Wish.SetJobState -> RegistrationViewModel.Action.SetJobState(wish.jobState)
            is RegistrationViewModel.Wish.SetSchoolState -> RegistrationViewModel.Action.SetSchoolState(wish.schoolState)
            is RegistrationViewModel.Wish.SetBodyType -> RegistrationViewModel.Action.SetBodyType(wish.bodyType)
            is RegistrationViewModel.Wish.SetHairColor -> RegistrationViewModel.Action.SetHairColor(wish.hairColor)
            is RegistrationViewModel.Wish.SetHeight -> RegistrationViewModel.Action.SetHeight(wish.height)
            is RegistrationViewModel.Wish.SetSmoke -> RegistrationViewModel.Action.SetSmoke(wish.smoke)
            is RegistrationViewModel.Wish.SetWeight -> RegistrationViewModel.Action.SetWeight(wish.weight)
            is RegistrationViewModel.Wish.SetProfileImage -> RegistrationViewModel.Action.SetProfileImage(wish.image)
            is RegistrationViewModel.Wish.SetIntroduction -> RegistrationViewModel.Action.SetIntroduction(wish.indroducation)
            is RegistrationViewModel.Wish.SendRegData2 -> RegistrationViewModel.Action.SendRegData2(wish.force)
        }
    }
}
